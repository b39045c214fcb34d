/*
 * Like Dreams but with an imageUrl, which is the second constructor parameter.
 */
package com.zendero.hardib.dreamer.Models

class DreamsWithImage(val name : String,val imageUrl : String,val caption : String ,val extraCaption: String,val objectId: String)
