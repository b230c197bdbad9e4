// Stand-in for Luban (top.zibin.luban), which isn't served here: which paths get compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
