/*
 * String constants shared across the app: field key names, reference names for data sources (two
 * of them JSON file names), display strings for search prompts and language labels, and fixed
 * identifiers, so other code can refer to one name instead of repeating the literal.
 */
package com.zendero.hardib.dreamer.Helper

const val CLIENT_ID = "YOUR_CLIENT_ID.apps.googleusercontent.com"
const val IMAGE_DREAM_EXTRA_CAPTION = "extraCaption"
const val ADD_DREAMERS_REF = "dreamFromPeople"
const val ADS_CAPTION = "adsCaption"
const val ADS_LOGO = "adsLogo"
const val ADS_EMAIL = "adsEmail"
const val ADS_PHONENUMBER = "adsPhoneNumber"
const val ADS_NAME = "adsName"
const val ADS_IMAGE = "adsBannerImage"
const val ADS_REF = "AdsData"
const val ADS_OPEN = "adsOpen"
const val ADS_FULL_SCREEN = "fullScreenAds"
const val ADS_SHOWADS = "showAds"
/**
 * IMAGE_DREAM_CAPTION, DREAM_CAPTION, DREAM_CAPTION_ONLINE and ARABIC_DREAM_CAPTION all hold
 * "caption", so editing one leaves the others unchanged.
 */
const val IMAGE_DREAM_CAPTION = "caption"
const val IMAGE_DREAM_IMAGE_URL = "imageUrl"
const val IMAGE_DREAM_NAME = "name"
const val DREAM_CAPTION = "caption"
const val DREAM_NAMES = "name"
const val EXTRA_EXTRA_CAPTION = "extraCaption"

const val DREAM_CAPTION_ONLINE = "caption"
const val DREAM_NAME_ONLINE = "name"
const val DREAM_EXTRA_CAPTION_ONLINE = "extraCaption"

const val DREAM_WITH_IMAGE_REF = "DreamsWithImage"
const val DREAMS_REF = "Dreams"
/**
 * Unlike DREAM_WITH_IMAGE_REF and DREAMS_REF, this value and ARABIC_DREAM_REF carry a .json
 * suffix.
 */
const val DREAMERS_REF = "dreams.json"

const val DREAM_DATA = "DREAM_DATA"
/**
 * Both search strings end with an ellipsis followed by two spaces, which are part of the value.
 */
const val SEARCHONG_KURDISH = "\u06af\u06d5\u0695\u0627\u0646...  "
const val SEARCHONG_ARABIC = "\u0627\u0644\u0628\u062d\u062b...  "
const val _KURDISH = "\u06a9\u0648\u0631\u062f\u06cc"
const val _ARABIC = "\u0639\u06d5\u0631\u06d5\u0628\u06cc"

const val ARABIC_DREAM_NAME = "name"
const val ARABIC_DREAM_CAPTION = "caption"
const val ARABIC_DREAM_BOOK_NAME = "bookName"
const val ARABIC_DREAM_REF = "dreams_arabic.json"

const val OUR_IMAGE_ADS = "ourImage"
const val FIRST_PAGE = "XQd9VAvCfPe2UQ1kBFu6"
const val SECOND_PAGE = "7SZWtU33upq4rQhGwgQM"
const val THIRED_PAGE = "8fG1O4mJA3Rx86z6ZKCk"
const val  TIMESTAMP  = "timestamp"
