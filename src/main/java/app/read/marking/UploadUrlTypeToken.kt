/*
 * Converter that parses the image upload response into the URL string.
 */
package app.read.marking

import app.network.converter.PagedEntityConverter

class UploadUrlTypeToken : PagedEntityConverter<String>()
