/*
 * Immutable dream record of name, caption and extraCaption text plus an objectId string.
 */
package com.zendero.hardib.dreamer.Models

class Dreams (val name : String,val caption : String ,val extraCaption : String,val objectId: String)
