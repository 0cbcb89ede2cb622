/*
 * Turns the app's res folder and its AAR dependencies into what a Robolectric test run reads, with
 * aapt doing the linking. main clears the staged and generated folders and loads the framework
 * attribute names into frameworkAttrs. It then unpacks each AAR, copies its jars into the class
 * output, and passes its res through stage, which inlines macros and then applies fixValues or
 * fixXml. A single aapt package call links every staged folder into resources.ap_ and writes the
 * app's R. Its R.txt then feeds writeLibraryR for each library package, and a properties file ties
 * manifest, archive and package together.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven in generate-sources: does what the Android Gradle plugin would do for a Robolectric run.
 * Unpacks the AARs that maven-dependency-plugin copied (classes into target/classes or target/test-classes),
 * stages the app's and the libraries' res for Debian's aapt v1, links them into target/resources.ap_, writes the
 * app's R and one R per library package, and Robolectric's test_config.properties.
 * Usage: java build-tools/PrepareAndroid.java BASEDIR
 */
public class PrepareAndroid {
    /**
     * Used both as the -I include when linking and as the source of the names readFrameworkAttrs
     * collects.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Used three ways: as the folder the app's R.java is moved into, as the package whose library
     * R is skipped, and as the custom package written for Robolectric.
     */
    static final String APP_PACKAGE = "com.ixrenix.checker";
    // Kept in the source tree with fixed ids (see res/values/public.xml).
    static final Set<String> KEPT_R = Set.of("androidx.cardview");
    /**
     * Matches a -vNN qualifier followed by another qualifier or the end of the name, e.g.
     * values-night-v31 gives 31.
     */
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(?=-|$)");
    /**
     * Attribute names without the android: prefix; null until main loads them, and fixValues and
     * fixXml read them.
     */
    static Set<String> frameworkAttrs;

    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]).toAbsolutePath();
        Path target = base.resolve("target");
        Path classes = Files.createDirectories(target.resolve("classes"));
        Path testClasses = Files.createDirectories(target.resolve("test-classes"));
        Path unpacked = target.resolve("aar-unpacked");
        Path staged = target.resolve("res-staged");
        Path gen = target.resolve("generated-sources/r");
        // Staged res and generated R sources are deleted on each run, while target/aar-unpacked is
        // kept and reused.
        deleteTree(staged);
        deleteTree(gen);
        Files.createDirectories(gen);
        // Loaded before any call to stage, because the rewrites read it.
        frameworkAttrs = readFrameworkAttrs(target);

        // Order of the -S folders given to aapt: the app first, then main-scope libraries in
        // sorted file-name order.
        List<Path> resDirs = new ArrayList<>();
        // A list per package because several AARs can share one manifest package; the TreeMap
        // gives a fixed write order.
        Map<String, List<Path>> rTxtByPackage = new TreeMap<>();
        stage(base.resolve("src/main/res"), staged.resolve("app"));
        resDirs.add(staged.resolve("app"));
        Set<String> mainNames = new HashSet<>();
        // main runs before test, so mainNames is complete when test AARs are checked against it.
        for (String scope : List.of("main", "test")) {
            Path dir = target.resolve("aar/" + scope);
            if (!Files.isDirectory(dir)) continue;
            List<Path> aars;
            try (Stream<Path> s = Files.list(dir)) {
                aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
            }
            for (Path aar : aars) {
                // For example, lib.aar gives lib, which names both its unpack folder and its
                // staging folder.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                if (scope.equals("test") && mainNames.contains(name)) continue;
                if (scope.equals("main")) mainNames.add(name);
                Path out = unpacked.resolve(name);
                // Only the folder's existence is checked, so an AAR unpacked by an earlier run is
                // not extracted again.
                if (!Files.isDirectory(out)) unzip(aar, out);
                Path into = scope.equals("main") ? classes : testClasses;
                if (Files.exists(out.resolve("classes.jar"))) unzip(out.resolve("classes.jar"), into);
                Path libs = out.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        for (Path jar : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) {
                            unzip(jar, into);
                        }
                    }
                }
                // Test-scope AARs add classes only, with no res and no R.
                if (!scope.equals("main")) continue;
                if (Files.isDirectory(out.resolve("res"))) {
                    Path to = staged.resolve(name);
                    stage(out.resolve("res"), to);
                    resDirs.add(to);
                }
                String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
                // A library gets no generated R when its package is in KEPT_R, when its manifest
                // gives no package, or when it lacks R.txt.
                if (pkg != null && Files.exists(out.resolve("R.txt")) && !KEPT_R.contains(pkg)) {
                    rTxtByPackage.computeIfAbsent(pkg, k -> new ArrayList<>()).add(out.resolve("R.txt"));
                }
            }
        }

        Path symbols = Files.createDirectories(target.resolve("r-symbols"));
        // When src/main/assets is absent, an empty folder under target is created and passed as
        // -A.
        Path assets = Files.createDirectories(base.resolve("src/main/assets").toFile().exists()
                ? base.resolve("src/main/assets") : target.resolve("empty-assets"));
        // --auto-add-overlay lets a resource found only in a later -S folder be added rather than
        // rejected. --output-text-symbols writes the R.txt that is read below.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay", "--no-crunch",
                "--no-version-vectors", "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-F", target.resolve("resources.ap_").toString(), "-A", assets.toString(),
                "-J", gen.toString(), "--output-text-symbols", symbols.toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        // run throws on a non-zero exit, so nothing after this runs when linking fails.
        run(cmd);
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        Files.createDirectories(appR.getParent());
        // When R.java is written directly into gen, it is moved under the folder path of
        // APP_PACKAGE.
        if (Files.exists(gen.resolve("R.java"))) Files.move(gen.resolve("R.java"), appR, StandardCopyOption.REPLACE_EXISTING);

        // Maps type/name to value text. For example, the line "int string app_name 0x7f010000"
        // gives the key string/app_name. The 4-way split keeps an int[] initializer with its
        // spaces in one piece.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            values.put(p[1] + "/" + p[2], p[3]);
        }
        for (Map.Entry<String, List<Path>> e : rTxtByPackage.entrySet()) {
            // The app's R already comes from aapt.
            if (e.getKey().equals(APP_PACKAGE)) continue;
            writeLibraryR(e.getKey(), e.getValue(), values, gen);
        }

        // Robolectric reads com/android/tools/test_config.properties from the test class path.
        Path config = Files.createDirectories(testClasses.resolve("com/android/tools"));
        Files.writeString(config.resolve("test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                        + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                        + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    /** One R per library package: its own symbols, with the values the merged table gave them (0 if dropped). */
    static void writeLibraryR(String pkg, List<Path> rTxts, Map<String, String> values, Path gen) throws IOException {
        // Keyed by resource type, then by "javaType name", so output is sorted. A symbol listed in
        // several R.txt files is written once, and the last file's value wins.
        Map<String, Map<String, String>> byType = new TreeMap<>();
        for (Path rTxt : rTxts) {
            for (String line : Files.readAllLines(rTxt)) {
                String[] p = line.split(" ", 4);
                if (p.length < 4) continue;
                String value = values.get(p[1] + "/" + p[2]);
                // Used when the linked table lacks the symbol. An int[] becomes an empty array,
                // and a styleable index keeps the library's own number. For example, "int
                // styleable Foo_bar 3" stays 3. Anything else becomes 0.
                if (value == null) value = p[0].equals("int[]") ? "{ }" : (p[1].equals("styleable") ? p[3] : "0");
                byType.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[0] + " " + p[2], value);
            }
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Map<String, String>> t : byType.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (Map.Entry<String, String> s : t.getValue().entrySet()) {
                // Fields carry no final modifier, so they are not compile-time constants.
                sb.append("    public static ").append(s.getKey()).append(" = ").append(s.getValue()).append(";\n");
            }
            sb.append("  }\n");
        }
        sb.append("}\n");
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.toString());
    }

    /** Copies a res folder, rewriting what aapt v1 (API 29) can't read. */
    static void stage(Path res, Path to) throws IOException {
        // A missing res folder stages nothing.
        if (!Files.isDirectory(res)) return;
        // Collected in a separate first pass so a file may use a macro defined in any folder of
        // this tree. A repeated name keeps the last definition read.
        Map<String, String> macros = new HashMap<>();
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) {
            dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
        }
        for (Path dir : dirs) {
            for (Path f : listFiles(dir)) {
                if (!f.toString().endsWith(".xml")) continue;
                String text = Files.readString(f, StandardCharsets.UTF_8);
                // Only bodies without a '<' match. For example, a macro m with the body "
                // @string/x " records m as @string/x.
                Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(text);
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path dir : dirs) {
            String name = dir.getFileName().toString();
            Matcher v = VERSION.matcher(name);
            // Folders qualified above API 29 are skipped whole: values-v31 is dropped, while
            // values-v29 is staged.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
            // Decided from the original folder name, before navigation is renamed.
            boolean valuesDir = name.startsWith("values");
            // For example, navigation-land becomes xml-land, matching the @navigation/ to @xml/
            // rewrite below.
            name = name.replaceFirst("^navigation", "xml");
            for (Path f : listFiles(dir)) {
                Path out = to.resolve(name).resolve(f.getFileName().toString());
                Files.createDirectories(out.getParent());
                if (!f.toString().endsWith(".xml")) {
                    Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
                    continue;
                }
                String text = Files.readString(f, StandardCharsets.UTF_8);
                // A macro reference is replaced only when a quote or '<' follows it, i.e. at the
                // end of an attribute value or element text.
                for (Map.Entry<String, String> e : macros.entrySet()) {
                    text = text.replace("@macro/" + e.getKey() + "\"", e.getValue() + "\"")
                            .replace("@macro/" + e.getKey() + "<", e.getValue() + "<");
                }
                text = text.replace("@navigation/", "@xml/");
                text = valuesDir ? fixValues(text) : fixXml(text);
                Files.writeString(out, text, StandardCharsets.UTF_8);
            }
        }
    }

    static String fixValues(String text) {
        // These definitions were already inlined by stage.
        text = text.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
        text = text.replaceAll("<id name=", "<item type=\"id\" name=").replaceAll("</id>", "</item>");
        // A percentage dimen becomes a fraction item, e.g. <dimen name="w">50%</dimen> becomes an
        // item of type dimen with format fraction and text 50%.
        text = text.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>",
                "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
        // Attributes newer than API 29: in a styleable they become app attributes of the same field name.
        text = replaceAll(text, "<attr ([^>]*)name=\"android:([A-Za-z_]+)\"([^>]*)/>", m -> {
            // A known framework attribute keeps only its name, and any format it carried is
            // dropped.
            if (frameworkAttrs.contains(m.group(2))) return "<attr name=\"android:" + m.group(2) + "\"/>";
            // An unknown android:foo becomes the local attr android_foo, with a format broad
            // enough for any plain value.
            return "<attr name=\"android_" + m.group(2) + "\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>";
        });
        // A style item that sets an unknown framework attribute is removed; a known one is kept as
        // written.
        text = replaceAll(text, "<item name=\"android:([A-Za-z_]+)\"[^>]*>[^<]*</item>",
                m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
        return text;
    }

    static String fixXml(String text) {
        // @+id/ creates an id when none exists yet, so a reference to an id declared later still
        // links.
        text = text.replace("\"@id/", "\"@+id/");
        // Removes each android: attribute the framework lacks, together with its leading
        // whitespace; android:text stays.
        return replaceAll(text, "\\s+android:([A-Za-z_]+)=\"[^\"]*\"",
                m -> frameworkAttrs.contains(m.group(1)) ? m.group() : "");
    }

    /**
     * The replacement is computed per match, and quoteReplacement keeps any $ or \ in it literal.
     */
    static String replaceAll(String text, String regex, java.util.function.Function<Matcher, String> f) {
        Matcher m = Pattern.compile(regex).matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    /**
     * The names are cached in target/framework-attrs.txt, one per line, and later runs reuse that
     * file while it exists.
     */
    static Set<String> readFrameworkAttrs(Path target) throws Exception {
        Path cache = target.resolve("framework-attrs.txt");
        if (!Files.exists(cache)) {
            Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
            Set<String> attrs = new TreeSet<>();
            // The whole output is read before waitFor, so the child cannot stall on a full pipe.
            Matcher m = Pattern.compile("android:attr/([A-Za-z_]+):").matcher(new String(p.getInputStream().readAllBytes()));
            while (m.find()) attrs.add(m.group(1));
            p.waitFor();
            Files.createDirectories(target);
            Files.write(cache, attrs);
        }
        return new HashSet<>(Files.readAllLines(cache));
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // Takes the first package="..." in the raw text; null when there is none.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static List<Path> listFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            // Sorted, so staging and macro order repeat from run to run.
            return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Folders are created per file, so directory entries are not needed.
                if (e.isDirectory() || e.getName().equals("module-info.class") || e.getName().startsWith("META-INF/versions/")) continue;
                Path out = to.resolve(e.getName()).normalize();
                Files.createDirectories(out.getParent());
                // A later archive overwrites an entry of the same path written by an earlier one.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // The message names only the first two words, e.g. "failed: aapt package".
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, 2)));
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse path order deletes children before their parent folder.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
