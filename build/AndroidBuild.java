// Build step run by Maven (exec-maven-plugin, generate-sources) in place of the Android Gradle plugin:
//   java build/AndroidBuild.java <basedir> <target> <framework-res.apk> <java.home>
// 1. unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
//    target/test-classes), so javac and surefire see them;
// 2. copies each AAR's res/ with the rewrites that Debian's aapt v1 (framework API 29) needs;
// 3. runs aapt once: R for the app and every library package, and target/resources.ap_ with the
//    resources and src/main/assets (Robolectric reads it through test_config.properties);
// 4. builds src/main/c into target/native/libnative-lib.so with gcc.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidBuild {
    /**
     * Taken out of the --extra-packages list, since aapt already writes the app's own R from the
     * manifest given with -M.
     */
    static final String APP_PACKAGE = "com.eightythreecode.getdiamonds.emotes.tips";
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]);
        target = Paths.get(args[1]);
        String frameworkRes = args[2];
        Path javaHome = Paths.get(args[3]);

        List<String> mainAars = readList(target.resolve("aars-main.txt"));
        List<String> testAars = readList(target.resolve("aars-test.txt"));
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        Path resRoot = target.resolve("aar-res");
        // Cleared on every run so that res files from an earlier AAR set are not passed to aapt
        // again.
        deleteTree(resRoot);

        List<String> resDirs = new ArrayList<>();
        Set<String> packages = new LinkedHashSet<>();
        int n = 0;
        for (String aar : mainAars) {
            // The two-digit index keeps each AAR's folder apart even when file names clash, e.g.
            // the first AAR foo.aar unpacks to 00-foo; n grows for every main AAR, including those
            // without res.
            Path dir = resRoot.resolve(String.format("%02d-", n++) + Paths.get(aar).getFileName().toString().replace(".aar", ""));
            String pkg = unpackAar(Paths.get(aar), classes, dir);
            if (Files.isDirectory(dir.resolve("res"))) {
                resDirs.add(dir.resolve("res").toString());
                // Only AARs with resources get an R class; the LinkedHashSet merges repeated
                // packages and keeps their first order.
                packages.add(pkg);
            }
        }
        for (String aar : testAars) {
            // An AAR in both lists already has its classes in target/classes; the others get only
            // their jars, because resDir is null.
            if (!mainAars.contains(aar)) {
                unpackAar(Paths.get(aar), testClasses, null);
            }
        }

        Path gen = target.resolve("generated-sources/r");
        // Deleted first so that R classes of packages no longer present do not survive into
        // javac's input.
        deleteTree(gen);
        Files.createDirectories(gen);
        // With several -S folders, aapt takes the first match from left to right, so the app's own
        // res overrides library res; --auto-add-overlay lets the later folders add resources the
        // app lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        for (String r : resDirs) {
            cmd.add("-S");
            cmd.add(r);
        }
        if (Files.isDirectory(base.resolve("src/main/assets"))) {
            cmd.add("-A");
            cmd.add(base.resolve("src/main/assets").toString());
        }
        packages.remove(APP_PACKAGE);
        cmd.add("--extra-packages");
        cmd.add(String.join(":", packages));
        run(cmd);
        // Runs after aapt because it edits the R.java that aapt has just written.
        addLStar(gen);

        Path nativeDir = Files.createDirectories(target.resolve("native"));
        List<String> sources;
        // src/main/c must exist, since Files.list throws when it does not; sorting gives gcc the
        // same file order on each run.
        try (Stream<Path> s = Files.list(base.resolve("src/main/c"))) {
            sources = s.map(Path::toString).filter(p -> p.endsWith(".c")).sorted().collect(Collectors.toList());
        }
        List<String> gcc = new ArrayList<>(List.of("gcc", "-shared", "-fPIC", "-O2",
                "-I" + javaHome.resolve("include"), "-I" + javaHome.resolve("include/linux"),
                "-o", nativeDir.resolve("libnative-lib.so").toString()));
        gcc.addAll(sources);
        run(gcc);
    }

    static List<String> readList(Path file) throws IOException {
        // A missing or blank file yields an empty, writable list; otherwise entries split on the
        // path separator, e.g. "a.aar:b.aar" on Linux gives two.
        String text = Files.exists(file) ? Files.readString(file).trim() : "";
        return text.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(text.split(File.pathSeparator)));
    }

    /** Unpacks the jars of one AAR into classes and, when resDir is given, its res/ into resDir. Returns its package. */
    static String unpackAar(Path aar, Path classes, Path resDir) throws IOException {
        // Stays null when the AAR has no manifest or its manifest has no package attribute.
        String pkg = null;
        // XML is held in memory because a macro may be defined in a different file from where it
        // is used, so all definitions must be read before any file is written.
        Map<String, String> xmlFiles = new TreeMap<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) {
                    continue;
                }
                // Every jar goes into the same folder, so a class in a later jar overwrites one of
                // the same name.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    try (InputStream in = zip.getInputStream(e)) {
                        unpackJar(in, classes);
                    }
                } else if (name.equals("AndroidManifest.xml")) {
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes()));
                    pkg = m.find() ? m.group(1) : null;
                } else if (resDir != null && name.startsWith("res/") && keepFolder(name)) {
                    byte[] data = zip.getInputStream(e).readAllBytes();
                    if (name.endsWith(".xml")) {
                        xmlFiles.put(name, new String(data, "UTF-8"));
                    } else {
                        // Files that are not XML are copied byte for byte.
                        write(resDir.resolve(name), data);
                    }
                }
            }
        }
        // aapt v1 knows no <macro>: each @macro/ reference gets the macro's value.
        Map<String, String> macros = new HashMap<>();
        for (String xml : xmlFiles.values()) {
            Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(xml);
            while (m.find()) {
                macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Map.Entry<String, String> f : xmlFiles.entrySet()) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(f.getValue());
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                // An unknown macro name is left as written; quoteReplacement keeps $ and \ in a
                // value literal.
                m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
            }
            m.appendTail(sb);
            write(resDir.resolve(f.getKey()), rewrite(f.getKey(), sb.toString()).getBytes("UTF-8"));
        }
        return pkg;
    }

    static void write(Path out, byte[] data) throws IOException {
        Files.createDirectories(out.getParent());
        Files.write(out, data);
    }

    static void unpackJar(InputStream in, Path classes) throws IOException {
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            // module-info.class is skipped along with all non-class entries.
            if (e.isDirectory() || !e.getName().endsWith(".class") || e.getName().equals("module-info.class")) {
                continue;
            }
            Path out = classes.resolve(e.getName());
            Files.createDirectories(out.getParent());
            Files.write(out, jar.readAllBytes());
        }
    }

    /** Folders with a -vNN qualifier above 29 hold attributes that framework-res of API 29 lacks. */
    static boolean keepFolder(String name) {
        // Only the first -vNN match counts: res/values-v31/x.xml is dropped (31 > 29),
        // res/drawable-v21/x.xml is kept, and res/layout/x.xml has no match and is kept.
        Matcher m = Pattern.compile("-v(\\d+)(/|-)").matcher(name);
        return !m.find() || Integer.parseInt(m.group(1)) <= 29;
    }

    static String rewrite(String name, String xml) {
        if (xml.contains("aapt:attr")) {
            // An inline aapt:attr resource: aapt v1 can't read it; a plain shape keeps the name.
            return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<shape xmlns:android=\"http://schemas.android.com/apk/res/android\"/>\n";
        }
        // The definitions are dropped here because their uses were already inlined in unpackAar.
        xml = xml.replaceAll("(?s)<macro\\b.*?(/>|</macro>)", "");
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        // For example <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
        // format="fraction">50%</item>.
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+)%</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2%</item>");
        // These three remove every trace of android:lStar, an attribute that API 29's framework
        // lacks: declarations, style items and inline attributes.
        xml = xml.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
        xml = xml.replaceAll("\\s*<item name=\"android:lStar\">[^<]*</item>", "");
        xml = xml.replaceAll("\\s+android:lStar=\"[^\"]*\"", "");
        if (name.contains("/layout")) {
            // Every "@id/ in a layout becomes "@+id/", so aapt creates the id even when no values
            // file declares it.
            xml = xml.replace("\"@id/", "\"@+id/");
        }
        if (xml.contains("<declare-styleable")) {
            // The lazy match handles each declare-styleable block on its own.
            Matcher m = Pattern.compile("(?s)<declare-styleable\\b.*?</declare-styleable>").matcher(xml);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                m.appendReplacement(sb, Matcher.quoteReplacement(cleanStyleable(m.group())));
            }
            m.appendTail(sb);
            xml = sb.toString();
        }
        return xml;
    }

    /** In a styleable an android: attr may appear once and without format=. */
    static String cleanStyleable(String block) {
        Set<String> seen = new HashSet<>();
        // For example two <attr name="android:textSize" format="dimension"/> entries give one
        // <attr name="android:textSize"/>; attrs without the android: prefix are not touched.
        Matcher m = Pattern.compile("(?s)<attr\\b[^>]*?name=\"(android:[^\"]+)\"[^>]*?(/>|>.*?</attr>)").matcher(block);
        StringBuilder sb = new StringBuilder();
        while (m.find()) {
            // seen.add is false for a repeat, so that occurrence is replaced with nothing.
            m.appendReplacement(sb, Matcher.quoteReplacement(seen.add(m.group(1)) ? "<attr name=\"" + m.group(1) + "\"/>" : ""));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** androidx.core still reads ColorStateListItem_android_lStar: it reads the library's own lStar there. */
    static void addLStar(Path gen) throws IOException {
        Path r = gen.resolve("androidx/core/R.java");
        // The file exists only when androidx.core was among the extra packages.
        if (!Files.exists(r)) {
            return;
        }
        String text = Files.readString(r);
        Matcher m = Pattern.compile("public static (final )?int ColorStateListItem_lStar\\s*=\\s*(\\d+);").matcher(text);
        if (m.find() && !text.contains("ColorStateListItem_android_lStar")) {
            // For example "public static final int ColorStateListItem_lStar = 3;" gains "public
            // static final int ColorStateListItem_android_lStar = 3;" beneath it, keeping the
            // final modifier if present.
            text = text.replace(m.group(), m.group() + "\n        public static " + (m.group(1) == null ? "" : m.group(1)) + "int ColorStateListItem_android_lStar = " + m.group(2) + ";");
            Files.writeString(r, text);
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        // inheritIO sends the tool's output to the Maven log; a non-zero exit raises an
        // IOException that stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IOException("failed: " + cmd.get(0) + " (exit " + p.exitValue() + ")");
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (Files.exists(dir)) {
            try (Stream<Path> s = Files.walk(dir)) {
                // Reverse order puts each child path before its parent, so each directory is
                // already empty when it is deleted.
                for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                    Files.delete(p);
                }
            }
        }
    }
}
