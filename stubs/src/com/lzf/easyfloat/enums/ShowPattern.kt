// Stand-in for EasyFloat's ShowPattern (com.lzf.easyfloat.enums), which isn't served here.
package com.lzf.easyfloat.enums

/** When a float shows: CURRENT_ACTIVITY in one screen only, FOREGROUND in every screen of the app. */
enum class ShowPattern { CURRENT_ACTIVITY, FOREGROUND, BACKGROUND, ALL_TIME }
