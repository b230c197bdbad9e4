package app.read.marking

import app.network.parser.ResponseParser

/**
 * Parses the put response as a String.
 */
class ShowTaskResultType : ResponseParser<String>()
