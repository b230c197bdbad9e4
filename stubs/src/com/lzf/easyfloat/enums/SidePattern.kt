// Stand-in for EasyFloat's SidePattern (com.lzf.easyfloat.enums), which isn't served here.
package com.lzf.easyfloat.enums

/** Where a dragged float settles: RESULT_HORIZONTAL snaps it to the nearer left or right edge. */
enum class SidePattern {
    DEFAULT, LEFT, RIGHT, TOP, BOTTOM, AUTO_HORIZONTAL, AUTO_VERTICAL, AUTO_SIDE,
    RESULT_LEFT, RESULT_RIGHT, RESULT_TOP, RESULT_BOTTOM, RESULT_HORIZONTAL, RESULT_VERTICAL, RESULT_SIDE
}
