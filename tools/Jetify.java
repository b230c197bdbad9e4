/*
 * Rewrites a jar so that its classes refer to AndroidX instead of the old support library. main
 * copies each zip entry from the input jar to the output jar, and each .class entry passes through
 * an ASM ClassRemapper whose map replaces the first matching prefix from PACKAGES. With "strings"
 * as the third argument, string constants that begin with "android.support." are mapped as well:
 * dots are switched to slashes, the name is mapped, and the slashes are switched back. Entries
 * that are not class files are copied byte for byte.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Points a jar built against the old support library at AndroidX, as Gradle's jetifier would
 * (SmartRefreshLayout's, material-dialogs' and ARouter's AARs are such jars). Usage: java -cp asm.jar:asm-commons.jar tools/Jetify.java IN OUT
 * [strings]; with "strings", class names written as string constants are mapped too, as the jetifier does for
 * annotation processors (ARouter's compiler looks up "android.support.v4.app.Fragment" by name).
 */
public class Jetify {
    /**
     * This is an ordered prefix table, and map takes the first key that matches, so each specific
     * class must come before its package's general prefix. For example,
     * android/support/v4/view/ViewPager gives androidx/viewpager/widget/ViewPager; if the general
     * entry came first, it would land in androidx/core/view/.
     */
    static final Map<String, String> PACKAGES = new LinkedHashMap<>();

    static {
        PACKAGES.put("android/support/annotation/", "androidx/annotation/");
        PACKAGES.put("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout");
        PACKAGES.put("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout");
        PACKAGES.put("android/support/v4/content/", "androidx/core/content/");
        PACKAGES.put("android/support/v4/graphics/", "androidx/core/graphics/");
        PACKAGES.put("android/support/v4/util/SimpleArrayMap", "androidx/collection/SimpleArrayMap");
        PACKAGES.put("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager");
        PACKAGES.put("android/support/v4/view/", "androidx/core/view/");
        PACKAGES.put("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView");
        PACKAGES.put("android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat");
        PACKAGES.put("android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat");
        PACKAGES.put("android/support/v4/app/", "androidx/fragment/app/");
        PACKAGES.put("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView");
        PACKAGES.put("android/support/v7/widget/GridLayoutManager", "androidx/recyclerview/widget/GridLayoutManager");
        PACKAGES.put("android/support/v7/widget/LinearLayoutManager", "androidx/recyclerview/widget/LinearLayoutManager");
        PACKAGES.put("android/support/v7/widget/", "androidx/appcompat/widget/");
    }

    public static void main(String[] args) throws Exception {
        // Only an exact "strings" in the third position turns on constant mapping; any other or
        // missing value leaves constants alone.
        boolean strings = args.length > 2 && args[2].equals("strings");
        Remapper remapper = new Remapper() {
            @Override
            public Object mapValue(Object value) {
                // For example, "android.support.v4.app.Fragment" becomes
                // android/support/v4/app/Fragment, which matches android/support/v4/app/ and comes
                // back as "androidx.fragment.app.Fragment". Without "strings", such constants keep
                // the old name.
                if (strings && value instanceof String && ((String) value).startsWith("android.support.")) {
                    return map(((String) value).replace('.', '/')).replace('/', '.');
                }
                return super.mapValue(value);
            }

            @Override
            public String map(String name) {
                // Keys without a trailing slash also match longer names. For example,
                // android/support/design/widget/AppBarLayout$Behavior becomes
                // com/google/android/material/appbar/AppBarLayout$Behavior, and
                // android/support/v7/widget/RecyclerViewAccessibilityDelegate moves into
                // androidx/recyclerview/widget/. A name that no key matches is returned unchanged.
                for (Map.Entry<String, String> e : PACKAGES.entrySet()) {
                    if (name.startsWith(e.getKey())) {
                        return e.getValue() + name.substring(e.getKey().length());
                    }
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                byte[] bytes = read(in);
                if (entry.getName().endsWith(".class")) {
                    // Flags 0 keep the frames and max sizes read from the input; they stay valid
                    // because only type names change, never the instructions.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // A fresh entry carries only the name, so size and CRC are taken from the
                // rewritten bytes. The entry names themselves are not remapped; only references
                // inside classes change.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
                out.closeEntry();
            }
        }
    }

    static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // This reads just the current entry, because the ZipInputStream reports end of stream
        // where that entry ends.
        in.transferTo(buffer);
        return buffer.toByteArray();
    }
}
