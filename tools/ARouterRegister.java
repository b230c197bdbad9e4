import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.MethodVisitor;
import org.objectweb.asm.Opcodes;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;

/**
 * Does what ARouter's Gradle plugin (arouter-register) does at build time: it finds the route
 * classes that ARouter's compiler made (and those shipped in arouter-api) in a classes folder and
 * writes their registration into LogisticsCenter.loadRouterMap, so ARouter.init needs no dex scan
 * (which finds nothing on the JVM host). The method is rewritten whole, so a second run changes
 * nothing. Usage: java -cp asm.jar tools/ARouterRegister.java CLASSES_DIR
 */
public class ARouterRegister {
    static final String CENTER = "com/alibaba/android/arouter/core/LogisticsCenter";

    public static void main(String[] args) throws Exception {
        File classes = new File(args[0]);
        File center = new File(classes, CENTER + ".class");
        File[] found = new File(classes, "com/alibaba/android/arouter/routes").listFiles();
        if (!center.isFile() || found == null) {
            System.out.println("ARouterRegister: no LogisticsCenter or routes in " + classes);
            return;
        }
        TreeSet<String> names = new TreeSet<>();
        for (File f : found) {
            String n = f.getName();
            if (n.endsWith(".class") && (n.startsWith("ARouter$$Root$$") || n.startsWith("ARouter$$Providers$$")
                    || n.startsWith("ARouter$$Interceptors$$"))) {
                names.add("com.alibaba.android.arouter.routes." + n.substring(0, n.length() - 6));
            }
        }
        List<String> register = new ArrayList<>(names);
        ClassWriter writer = new ClassWriter(ClassWriter.COMPUTE_MAXS);
        new ClassReader(Files.readAllBytes(center.toPath())).accept(new ClassVisitor(Opcodes.ASM9, writer) {
            @Override
            public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] exc) {
                MethodVisitor mv = super.visitMethod(access, name, desc, sig, exc);
                if (!name.equals("loadRouterMap") || !desc.equals("()V")) return mv;
                // registerByPlugin = false; register(<each class>); return  -- as the plugin's code
                mv.visitCode();
                mv.visitInsn(Opcodes.ICONST_0);
                mv.visitFieldInsn(Opcodes.PUTSTATIC, CENTER, "registerByPlugin", "Z");
                for (String n : register) {
                    mv.visitLdcInsn(n);
                    mv.visitMethodInsn(Opcodes.INVOKESTATIC, CENTER, "register", "(Ljava/lang/String;)V", false);
                }
                mv.visitInsn(Opcodes.RETURN);
                mv.visitMaxs(0, 0);
                mv.visitEnd();
                return null; // the old body is dropped
            }
        }, 0);
        Files.write(center.toPath(), writer.toByteArray());
        System.out.println("ARouterRegister: " + register);
    }
}
