import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;

/**
 * The build's Jetifier step (what the Android Gradle plugin does with android.enableJetifier), run with the JDK's
 * source launcher on the class path of jetifier-processor: each AAR in the folder that was built before AndroidX
 * (its classes call the old support library and never AndroidX, as swipy 1.2.3 calls android.support.v4.view's
 * ViewCompat and MotionEventCompat) is rewritten in place to call AndroidX instead. The others are left as they are
 * (AndroidX's own core keeps a few android.support names on purpose).
 *
 * Jetify AARS
 */
public class Jetify {
    public static void main(String[] args) throws Exception {
        Processor processor = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
                false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
        File[] aars = new File(args[0]).listFiles((dir, name) -> name.endsWith(".aar"));
        Arrays.sort(aars);
        for (File aar : aars) {
            if (!beforeAndroidX(aar)) continue;
            File out = new File(aar.getParentFile(), aar.getName() + ".jetified");
            processor.transform2(Set.of(new FileMapping(aar, out)), true, false);
            Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
            System.out.println("jetified " + aar.getName());
        }
    }

    static boolean beforeAndroidX(File aar) throws Exception {
        boolean support = false;
        try (ZipFile zip = new ZipFile(aar)) {
            ZipEntry classes = zip.getEntry("classes.jar");
            if (classes == null) return false;
            ZipInputStream jar = new ZipInputStream(zip.getInputStream(classes));
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                if (!e.getName().endsWith(".class")) continue;
                String text = new String(jar.readAllBytes(), java.nio.charset.StandardCharsets.ISO_8859_1);
                if (text.contains("androidx/")) return false;
                support |= text.contains("android/support/");
            }
        }
        return support;
    }
}
