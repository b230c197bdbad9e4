/*
 * Holds a single mutable url string in a data class.
 */
package com.alnevel.library.home.entity

data class UrlEntity(var url: String)
