import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The build's Android steps, run with the JDK's source launcher (no Android Gradle plugin here).
 *
 * unpack AARS CLASSES RES: copies each AAR's classes.jar and libs/*.jar into CLASSES and its res/, R.txt and
 * manifest into RES/name/, made readable for Debian's aapt 1 (the AARs are built for aapt2); references to the support
 * library point at AndroidX, as the Jetifier has them.
 *
 * resources MANIFEST APP_RES ASSETS LIB_RES GEN AP_ OUT_CLASSES SKIP_PACKAGES EXTRA_PACKAGES: runs aapt over the app's
 * and the libraries' resources, writing R.java for every package and the resource APK that Robolectric loads, and
 * the test_config.properties by which Robolectric finds it.
 */
public class AndroidBuild {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        switch (args[0]) {
            case "unpack": unpack(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3])); break;
            case "resources": resources(args); break;
            default: throw new IllegalArgumentException(args[0]);
        }
    }

    static void unpack(Path aars, Path classes, Path resOut) throws IOException {
        Files.createDirectories(classes);
        deleteTree(resOut);
        List<Path> files;
        try (Stream<Path> s = Files.list(aars)) {
            files = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        for (Path aar : files) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = resOut.resolve(name);
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) { unjar(in, classes); }
                    } else if (n.startsWith("res/") || n.equals("R.txt") || n.equals("AndroidManifest.xml")) {
                        Path target = dir.resolve(n);
                        if (n.startsWith("res/") && dropFolder(n.split("/")[1])) continue;
                        Files.createDirectories(target.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            byte[] bytes = in.readAllBytes();
                            if (n.startsWith("res/") && n.endsWith(".xml")) {
                                bytes = cleanXml(n.split("/")[1], new String(bytes, StandardCharsets.UTF_8))
                                        .getBytes(StandardCharsets.UTF_8);
                            }
                            Files.write(target, bytes);
                        }
                    }
                }
            }
        }
    }

    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.endsWith("module-info.class")) continue;
            if (n.startsWith("META-INF/") && !n.endsWith(".kotlin_module")) continue;
            Path target = classes.resolve(n);
            Files.createDirectories(target.getParent());
            byte[] bytes = jar.readAllBytes();
            if (n.endsWith(".class") && new String(bytes, StandardCharsets.ISO_8859_1).contains("android/support/")) {
                bytes = jetify(bytes);
            }
            Files.write(target, bytes);
        }
    }

    /**
     * What the Android build's Jetifier does for a library still built against the support library (swipy): its
     * references to the support classes point at their AndroidX successors.
     */
    static final Map<String, String> JETIFIED = Map.of(
            "android/support/v4/view/ViewCompat", "androidx/core/view/ViewCompat",
            "android/support/v4/view/MotionEventCompat", "androidx/core/view/MotionEventCompat",
            "android/support/annotation/NonNull", "androidx/annotation/NonNull");

    /** Rewrites the names in a class file's constant pool; the rest of the class stays byte for byte. */
    static byte[] jetify(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(buffer);
        out.writeLong(in.readLong());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1:
                    String utf = in.readUTF();
                    for (Map.Entry<String, String> e : JETIFIED.entrySet()) {
                        utf = utf.replaceAll(Pattern.quote(e.getKey()) + "(?=[;$<]|$)", e.getValue());
                    }
                    out.writeUTF(utf);
                    break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: out.writeShort(in.readUnsignedShort());
            }
        }
        in.transferTo(out);
        return buffer.toByteArray();
    }

    /** Folders for API 30 and above: the framework that aapt links against is API 29. */
    static boolean dropFolder(String folder) {
        Matcher m = Pattern.compile("-v(\\d+)").matcher(folder);
        return m.find() && Integer.parseInt(m.group(1)) >= 30;
    }

    static String cleanXml(String folder, String xml) {
        xml = xml.replaceAll("android:(fitSystemWindows|textAlignemnt)=\"[^\"]*\"", "");
        if (folder.startsWith("values")) {
            xml = xml.replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            Matcher a = Pattern.compile("<attr\\b[^>]*name=\"android:[^>]*>").matcher(xml);
            StringBuilder attrs = new StringBuilder();
            while (a.find()) a.appendReplacement(attrs, Matcher.quoteReplacement(a.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
            a.appendTail(attrs);
            xml = attrs.toString();
            Matcher m = Pattern.compile("(?s)<declare-styleable.*?</declare-styleable>").matcher(xml);
            StringBuilder out = new StringBuilder();
            while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(dropRepeatedAttrs(m.group())));
            m.appendTail(out);
            xml = out.toString();
        } else {
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        return xml;
    }

    static String dropRepeatedAttrs(String styleable) {
        Set<String> seen = new HashSet<>();
        Matcher m = Pattern.compile("(?s)<attr\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(styleable);
        StringBuilder out = new StringBuilder();
        while (m.find()) m.appendReplacement(out, seen.add(m.group(1)) ? Matcher.quoteReplacement(m.group()) : "");
        m.appendTail(out);
        return out.toString();
    }

    static void resources(String[] a) throws Exception {
        Path manifest = Paths.get(a[1]), appRes = Paths.get(a[2]), assets = Paths.get(a[3]), libRes = Paths.get(a[4]);
        Path gen = Paths.get(a[5]), apk = Paths.get(a[6]), outClasses = Paths.get(a[7]);
        Set<String> skip = new HashSet<>(Arrays.asList(a[8].split(":")));
        List<String> packages = new ArrayList<>(Arrays.asList(a[9].split(":")));
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--non-constant-id", "-M", manifest.toString(), "-I", FRAMEWORK));
        if (Files.isDirectory(appRes)) cmd.addAll(List.of("-S", appRes.toString()));
        List<Path> libs;
        try (Stream<Path> s = Files.list(libRes)) { libs = s.sorted().collect(Collectors.toList()); }
        for (Path lib : libs) {
            Path m = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(m)) continue;
            Matcher pm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
            if (!pm.find()) continue;
            String pkg = pm.group(1);
            if (!skip.contains(pkg) && !packages.contains(pkg)) packages.add(pkg);
            if (Files.isDirectory(lib.resolve("res"))) cmd.addAll(List.of("-S", lib.resolve("res").toString()));
        }
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        cmd.addAll(List.of("-J", gen.toString(), "--extra-packages", String.join(":", packages), "-F", apk.toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
        Path config = outClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_merged_manifest=" + manifest.toAbsolutePath() + "\n"
                + "android_merged_assets=" + assets.toAbsolutePath() + "\n"
                + "android_custom_package=jp.calvaza.android\n");
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
