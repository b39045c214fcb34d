/*
 * Dream record with name, caption and extraCaption only, and no objectId.
 */
package com.zendero.hardib.dreamer.Models

class OffDreams (val name : String,val caption : String ,val extraCaption : String)
