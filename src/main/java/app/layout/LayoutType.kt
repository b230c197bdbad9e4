package app.layout

/**
 * Picks how the list is arranged; GRID lays items out as a table.
 */
enum class LayoutType {
    VERTICAL, //线性垂直布局
    HORIZONTAL, //线性水平布局
    GRID //表格网格布局方式
}
