/*
 * Feeds JSON bodies to PagedEntityConverter.onParse and checks what comes out. Code 00 yields the
 * page, and another code throws ResponseCodeException carrying the code and msg. An empty first
 * page throws with code 99999. Each converter is an anonymous subclass created on the spot.
 */
package app.network.converter

import com.alnevel.library.net.entity.NewListEntity
import exception.ResponseCodeException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test

/** The envelope rules every call rests on: success, a refusal's code and text, an empty first page. */
class PagedEntityConverterTest {

    /**
     * Builds a minimal 200 OkHttp response for a fixed local address; only the JSON body matters
     * to the converter.
     */
    private fun response(json: String) = Response.Builder()
        .request(Request.Builder().url("http://127.0.0.1/cgi/x").build())
        .protocol(Protocol.HTTP_1_1).code(200).message("OK")
        .body(json.toResponseBody("application/json".toMediaType()))
        .build()

    /**
     * Returns the thrown exception or fails the test. The throw after fail only satisfies the
     * return type.
     */
    private fun refusal(json: String): ResponseCodeException {
        try {
            object : PagedEntityConverter<NewListEntity<String>>() {}.onParse(response(json))
        } catch (e: ResponseCodeException) {
            return e
        }
        fail("no refusal for $json")
        throw AssertionError()
    }

    @Test
    fun successGivesTheData() {
        val page = object : PagedEntityConverter<NewListEntity<String>>() {}
            .onParse(response("""{"code":"00","msg":"ok","data":{"isFirstPage":true,"isLastPage":false,"list":["a","b"]}}"""))
        assertEquals(listOf("a", "b"), page.list)
    }

    @Test
    fun refusalCarriesTheCodeAndText() {
        val e = refusal("""{"code":"10010","msg":"用户名或密码错误","data":null}""")
        assertEquals("10010", e.errorCode)
        assertEquals("用户名或密码错误", e.message)
    }

    @Test
    fun emptyFirstPageIs99999EvenWhenRefused() {
        assertEquals("99999", refusal("""{"code":"00","msg":"","data":{"isFirstPage":true,"list":[]}}""").errorCode)
        // Here the refusal code 500 loses to the empty first page, and a missing list counts as
        // empty.
        assertEquals("99999", refusal("""{"code":"500","msg":"x","data":{"isFirstPage":true}}""").errorCode)
    }

    @Test
    fun emptyLaterPagePassesThrough() {
        // The same empty list on a later page is not an error, since only the first page triggers
        // 99999.
        val page = object : PagedEntityConverter<NewListEntity<String>>() {}
            .onParse(response("""{"code":"00","msg":"","data":{"isFirstPage":false,"isLastPage":true,"list":[]}}"""))
        assertTrue(page.list.isEmpty())
        assertTrue(page.isLastPage)
    }
}
