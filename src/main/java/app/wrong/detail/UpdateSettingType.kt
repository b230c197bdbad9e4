/*
 * Converter type for the change-setting response, parsing the payload as Any.
 */
package app.wrong.detail

import app.network.converter.PagedEntityConverter

class UpdateSettingType : PagedEntityConverter<Any>()
