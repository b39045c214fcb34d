/*
 * Reads an input stream into one string in the platform's default charset and closes the stream
 * afterward. On an IOException it prints the stack trace and returns null.
 */
package com.zendero.hardib.dreamer.Extention

import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset

class JsonLoder
{
    fun loadJsonFromAssets(input : InputStream): String?
    {
        var jsonString: String? = null
        try {
            val size = input.available()
            val buffer = ByteArray(size)

            //read the stream into the buffer
            input.read(buffer)
            input.close()

            jsonString = String(buffer, Charset.defaultCharset())
        } catch (ex: IOException) {
            ex.printStackTrace()
        }
        return jsonString
    }
}
