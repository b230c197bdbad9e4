/*
 * Declares the parser type for the homework post response, whose payload stays untyped.
 */
package aijob.viewmodel

import app.network.converter.PagedEntityConverter

class HomeworkPostType : PagedEntityConverter<Any>()
