/*
 * Holds app-wide string constants: titles, hints and labels written in Kurdish, Arabic or Latin
 * script, plus plain identifiers such as a log tag, a config name and a JSON file name.
 */
package com.zendero.hardib.dreamer.utils

const val DREAM_BAR_TITLE = "زیادکراوەکان"
const val EXTRA_BAR_TITLE = "گەڕان"
const val HOME_BAR_TITLE = "ماڵەوە"
/**
 * Has the same value as DREAM_BAR_TITLE, as EXTRA_HERO_TITLE does with EXTRA_BAR_TITLE, so
 * changing one of a pair leaves the other unchanged.
 */
const val DREAM_HERO_TITLE = "زیادکراوەکان"
const val EXTRA_HERO_TITLE = "گەڕان"
const val HOME_HERO_TITLE = "زۆرترین داواکراوەکان"
const val TIMESTAMP = "timestamp"
const val ADD_DREAM_TITLE = "خەونەتەت لێرە زیاد بکە"
const val ADD_DREAM_HINT = "خەون زیاد بکە"
const val KURDISH = "کوردی"
const val ARABIC = "عەرەبی"
const val KRMANJI = "کرمانجی"
/**
 * Each searching label ends with two trailing spaces that are part of the value.
 */
const val SEARCHING_KURDISH = "گەڕان...  "
const val SEARCHING_KRMANJI = "gerr...  "
const val SEARCHING_ARABIC = "البحث...  "
const val TAG = "AppTag"
const val DREAM_CONFIG = "realmDreamConfig"
const val Secret_Key = "YOUR_SECRET_KEY"
const val DATABASE_PASSWORD = "YOUR_DATABASE_PASSWORD"
const val ALERT_DESCRIPTION = "تکایە خەونەکەت بنوسە وە جارێکی دیکە هەوڵبدەوە"
const val OFFLINE_DREAM_REF = "offline_dream.json"
const val DREAMER_REF = "Dreams"
const val DREAM_WITH_IMAGE_REF = "DreamsWithImage"
