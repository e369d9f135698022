// Rewrites the support-library names in a jar's classes to their AndroidX names, as Gradle's Jetifier
// would: dagger-android 2.21, the only version that fits the committed Dagger output, names them.
import java.io.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Copies a jar entry by entry and uses ASM to rewrite type names inside each .class file, so that
 * references under three support-library package prefixes point to their AndroidX packages; all
 * other entries are copied byte for byte. main reads args[0] as the input jar and args[1] as the
 * output. It builds one Remapper from NAMES and runs every class through a ClassReader,
 * ClassRemapper and ClassWriter chain.
 */
public class Jetify {
    /**
     * Pairs of old and new internal-name prefixes, written with slashes; the first matching prefix
     * wins, so android/support/v4/app/Fragment becomes androidx/fragment/app/Fragment.
     */
    static final String[][] NAMES = {
            {"android/support/v4/app/", "androidx/fragment/app/"},
            {"android/support/v7/app/", "androidx/appcompat/app/"},
            {"android/support/annotation/", "androidx/annotation/"}};

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override
            public String map(String name) {
                for (String[] pair : NAMES) {
                    if (name.startsWith(pair[0])) return pair[1] + name.substring(pair[0].length());
                }
                return name;
            }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                // The whole entry is read before the stream moves to the next one.
                byte[] bytes = in.readAllBytes();
                if (entry.getName().endsWith(".class")) {
                    // Flags 0 on both writer and reader mean frames and max values are copied from
                    // the input, not computed again.
                    ClassWriter writer = new ClassWriter(0);
                    new ClassReader(bytes).accept(new ClassRemapper(writer, remapper), 0);
                    bytes = writer.toByteArray();
                }
                // A fresh ZipEntry carries only the name, so sizes and CRC are worked out for the
                // new bytes and no other field of the old entry is kept.
                out.putNextEntry(new ZipEntry(entry.getName()));
                out.write(bytes);
            }
        }
    }
}
