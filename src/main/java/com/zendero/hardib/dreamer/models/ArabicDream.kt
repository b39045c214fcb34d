/*
 * Immutable Arabic dream entry whose arguments go in name, book_name, caption order.
 */
package com.zendero.hardib.dreamer.Models

class ArabicDream(val name : String,val book_name : String ,val caption : String)
