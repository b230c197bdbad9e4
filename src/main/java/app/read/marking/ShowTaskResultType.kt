/*
 * Parses the show-task put response in ShowTaskBlock as a String.
 */
package app.read.marking

import parser.ResponseParser

class ShowTaskResultType : ResponseParser<String>()
