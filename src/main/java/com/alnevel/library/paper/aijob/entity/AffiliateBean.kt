/*
 * Carries a key, name and value; @Parcelize generates its Parcel code.
 */
package com.alnevel.library.paper.aijob.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AffiliateBean(var affiliateKey: String, var affiliateName: String,var affiliateValue: String) :
    Parcelable
