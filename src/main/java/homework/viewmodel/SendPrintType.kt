/*
 * Binds PagedEntityConverter to Any to parse the send-print response.
 */
package homework.viewmodel

import app.network.converter.PagedEntityConverter

class SendPrintType : PagedEntityConverter<Any>()
