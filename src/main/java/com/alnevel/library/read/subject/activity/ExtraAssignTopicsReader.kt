package com.alnevel.library.read.subject.activity

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import kotlin.reflect.KProperty

class ExtraAssignTopicsReader(
    private val key: String?,
    private val defaultValue: Any?
) : (AppCompatActivity?, KProperty<*>) -> SubjectReviewProgressEntity.AssignTopicsBean {
    override operator fun invoke(thisRef: AppCompatActivity?, property: KProperty<*>): SubjectReviewProgressEntity.AssignTopicsBean {
        val tmpKey = key ?: property.name
        // The branch follows whether AssignTopicsBean implements Parcelable, so the extra must be
        // put the same way.
        val value = if (Parcelable::class.java.isAssignableFrom(SubjectReviewProgressEntity.AssignTopicsBean::class.java)) {
            thisRef?.intent?.getParcelableExtra<Parcelable>(tmpKey) as? SubjectReviewProgressEntity.AssignTopicsBean
        } else {
            thisRef?.intent?.getSerializableExtra(tmpKey) as? SubjectReviewProgressEntity.AssignTopicsBean
        }
        // An absent or mistyped extra returns the default, which must be a non-null
        // AssignTopicsBean.
        return value ?: defaultValue as SubjectReviewProgressEntity.AssignTopicsBean
    }
}
