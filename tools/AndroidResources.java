// Build step (run by the pom in generate-sources): puts the AARs' classes where javac, kotlinc and
// Robolectric find them, compiles the app's res/ with Debian's aapt into target/resources.ap_,
// writes the R classes, the Robolectric test_config.properties, and copies src/main/java minus the
// files listed in tools/excluded-sources.txt (globs; a line '!glob' keeps a file back in) into target/app-sources (the compilers' source root).
// Usage: java tools/AndroidResources.java <basedir> <framework-res.apk> <extra app packages, ':'-separated>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every helper reads the static paths below, so they only work once main has set them from its
 * first argument.
 */
public class AndroidResources {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // args[0] is the project directory; target is its target folder, where all output of this
        // run goes.
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        // Sources are copied before the stamp check, so changes under src/main/java or in
        // excluded-sources.txt reach target/app-sources even when the resource work below is
        // skipped.
        copySources();
        // Both lists come from files in target. An AAR in the main list puts its classes into
        // target/classes, and every other AAR puts them into target/test-classes.
        List<Path> main = aars("aar-main.txt"), all = aars("aar-all.txt");
        Path stamp = target.resolve("android-resources.stamp");
        String hash = hash(all, args);
        // The run stops early only if the stored hash matches and both marker files exist. If
        // target/classes has been wiped, its marker is gone and everything is rebuilt.
        if (Files.exists(stamp) && Files.readString(stamp).equals(hash)
                && Files.exists(target.resolve("classes/.aar-classes"))
                && Files.exists(target.resolve("test-classes/.aar-classes"))) {
            return;
        }
        Path unpacked = target.resolve("aar-unpacked");
        // Clearing the unpack folder first keeps res from an AAR that is no longer listed out of
        // the aapt call.
        deleteTree(unpacked);
        List<Path> resDirs = new ArrayList<>();
        Map<String, Path> rTxt = new LinkedHashMap<>();
        for (Path aar : all) {
            // For example, foo-1.2.aar is unpacked into aar-unpacked/foo-1.2.
            Path out = unpacked.resolve(aar.getFileName().toString().replaceAll("\\.aar$", ""));
            Path classes = target.resolve(main.contains(aar) ? "classes" : "test-classes");
            unpack(aar, out, classes);
            // A res folder holding no regular file is not passed to aapt as an -S directory.
            if (Files.isDirectory(out.resolve("res")) && hasFiles(out.resolve("res"))) {
                rewriteRes(out.resolve("res"));
                resDirs.add(out.resolve("res"));
            }
            Path r = out.resolve("R.txt");
            // R.txt files are keyed by the AAR's manifest package, and empty ones are skipped. If
            // two AARs share a package, the later R.txt replaces the earlier one.
            if (Files.exists(r) && Files.size(r) > 0) rTxt.put(manifestPackage(out.resolve("AndroidManifest.xml")), r);
        }
        Files.createDirectories(target.resolve("classes"));
        Files.createDirectories(target.resolve("test-classes"));
        // These empty markers are what the early-return check looks for.
        Files.writeString(target.resolve("classes/.aar-classes"), "");
        Files.writeString(target.resolve("test-classes/.aar-classes"), "");

        Path gen = target.resolve("generated-sources/r"), rtxtDir = target.resolve("r-txt");
        // gen is emptied so that R classes of libraries that were removed do not survive into the
        // next compile.
        deleteTree(gen);
        Files.createDirectories(gen);
        Files.createDirectories(rtxtDir);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", args[1],
                "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--output-text-symbols", rtxtDir.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path d : resDirs) { cmd.add("-S"); cmd.add(d.toString()); }
        // For each extra package, aapt writes a full R class into gen, and writeLibraryR then
        // leaves that file alone.
        if (args.length > 2 && !args[2].isEmpty()) { cmd.add("--extra-packages"); cmd.add(args[2]); }
        Files.writeString(target.resolve("aapt-command.txt"), String.join(" ", cmd));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failing aapt throws before the stamp is written, so the next run starts again from the
        // top.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        addAssets(target.resolve("resources.ap_"), base.resolve("src/main/assets"));

        Map<String, String> values = new HashMap<>();
        // Each R.txt line has four space-separated fields, such as "int id title 0x7f0a0001". The
        // key "id title" maps to the whole line, and the split limit of 4 keeps int[] values like
        // "{ 0x7f01, 0x7f02 }" together in the last field.
        for (String line : Files.readAllLines(rtxtDir.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], line);
        }
        // Library R classes take their values from the app's R.txt, so library code sees the same
        // ids as the compiled resource apk.
        for (Map.Entry<String, Path> e : rTxt.entrySet()) writeLibraryR(e.getKey(), e.getValue(), values, gen);
        writeTestConfig(args);
        // The stamp is written last, so a failure at any earlier step forces a full rerun.
        Files.writeString(stamp, hash);
        System.out.println("[android-resources] " + all.size() + " AARs, " + resDirs.size() + " res dirs, "
                + rTxt.size() + " library R classes");
    }

    static void copySources() throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("app-sources");
        List<PathMatcher> excluded = new ArrayList<>(), kept = new ArrayList<>();
        Path list = base.resolve("tools/excluded-sources.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                line = line.replaceAll("#.*", "").trim();
                if (line.startsWith("!")) kept.add(FileSystems.getDefault().getPathMatcher("glob:" + line.substring(1)));
                else if (!line.isEmpty()) excluded.add(FileSystems.getDefault().getPathMatcher("glob:" + line));
            }
        }
        deleteTree(out);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                Path rel = src.relativize(f);
                // A file is skipped only when some exclude glob matches it and no keep glob does.
                // Globs are matched against the path relative to src/main/java, such as
                // com/app/Foo.java.
                if (excluded.stream().anyMatch(m -> m.matches(rel)) && kept.stream().noneMatch(m -> m.matches(rel))) continue;
                Files.createDirectories(out.resolve(rel).getParent());
                // No replace option is needed because the output tree was deleted above.
                Files.copy(f, out.resolve(rel));
            }
        }
    }

    // aapt v1 refuses asset folders with non-ASCII names (the app opens "健身/..."), so the assets are
    // zipped into the resource apk here instead of through aapt -A.
    static void addAssets(Path apk, Path assets) throws IOException {
        if (!Files.isDirectory(assets)) return;
        Path tmp = apk.resolveSibling("resources.ap_.tmp");
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(apk));
             ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(tmp));
             Stream<Path> files = Files.walk(assets)) {
            // Each existing entry is rewritten under its name only. transferTo copies just the
            // current entry, because the zip stream reports end of data at each entry's end.
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                out.putNextEntry(new ZipEntry(e.getName()));
                in.transferTo(out);
            }
            // Assets are sorted so the archive is the same on every run. Backslashes become '/',
            // the separator zip entry names use.
            for (Path f : (Iterable<Path>) files.filter(Files::isRegularFile).sorted()::iterator) {
                out.putNextEntry(new ZipEntry("assets/" + assets.relativize(f).toString().replace('\\', '/')));
                Files.copy(f, out);
            }
        }
        // The archive is built in a temporary file and then moved over the apk, because the apk is
        // still being read while the new archive is written.
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
    }

    static List<Path> aars(String name) throws IOException {
        String text = Files.readString(target.resolve(name)).trim();
        if (text.isEmpty()) return new ArrayList<>();
        // The file holds paths joined by the platform path separator; a blank file gives an empty
        // list.
        return Arrays.stream(text.split(File.pathSeparator)).map(Paths::get).collect(Collectors.toList());
    }

    static String hash(List<Path> aars, String[] args) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // Both the arguments and each file's path are hashed along with its bytes, so changing the
        // framework apk argument or renaming a file also forces a rebuild.
        md.update(String.join("|", args).getBytes(StandardCharsets.UTF_8));
        List<Path> inputs = new ArrayList<>(aars);
        inputs.add(base.resolve("src/main/AndroidManifest.xml"));
        inputs.add(base.resolve("tools/AndroidResources.java"));
        for (String dir : List.of("src/main/res", "src/main/assets")) {
            if (Files.isDirectory(base.resolve(dir))) {
                try (Stream<Path> s = Files.walk(base.resolve(dir))) {
                    // Files are sorted so the digest does not depend on walk order.
                    s.filter(Files::isRegularFile).sorted().forEach(inputs::add);
                }
            }
        }
        for (Path f : inputs) {
            md.update(f.toString().getBytes(StandardCharsets.UTF_8));
            md.update(Files.readAllBytes(f));
        }
        return HexFormat.of().formatHex(md.digest());
    }

    static void unpack(Path aar, Path out, Path classes) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(Files.newInputStream(aar))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                String n = e.getName();
                if (e.isDirectory()) continue;
                // From an AAR, only res, the manifest and R.txt are kept as files, and its jars
                // are merged into the classes folder. All other entries are ignored.
                if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                    Path f = out.resolve(n);
                    Files.createDirectories(f.getParent());
                    Files.copy(zip, f, StandardCopyOption.REPLACE_EXISTING);
                } else if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                    // The inner jar is buffered first, because extractJar closes its stream, and
                    // that would otherwise close the outer AAR stream in the middle of the walk.
                    extractJar(new ByteArrayInputStream(zip.readAllBytes()), classes);
                }
            }
        }
    }

    static void extractJar(InputStream in, Path classes) throws IOException {
        try (ZipInputStream jar = new ZipInputStream(in)) {
            for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
                String n = e.getName();
                // Manifests, signature files and module-info are skipped because every jar has its
                // own copy and they would overwrite one another in the shared folder. Same-named
                // classes from later jars replace earlier ones.
                if (e.isDirectory() || n.startsWith("META-INF/MANIFEST") || n.matches("META-INF/.*\\.(SF|RSA|DSA)")
                        || n.endsWith("module-info.class")) continue;
                Path f = classes.resolve(n);
                Files.createDirectories(f.getParent());
                Files.copy(jar, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // Three mechanical rewrites that Debian's aapt v1 needs in newer AAR res (see README).
    static void rewriteRes(Path res) throws IOException {
        // Setting AAPT_NO_REWRITE=1 leaves the unpacked res as shipped.
        if ("1".equals(System.getenv("AAPT_NO_REWRITE"))) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : (Iterable<Path>) s.filter(p -> p.toString().endsWith(".xml"))::iterator) {
                String x = Files.readString(f), y = x;
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    // For example, <id name="foo"/> becomes <item type="id" name="foo"/>. The next
                    // two lines drop the format attribute from android: attr entries, whichever
                    // order the two attributes are written in.
                    y = y.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    y = y.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                    y = y.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                } else {
                    // Outside the values folders, @id/ references become @+id/, so each id is
                    // declared where it is used.
                    y = y.replace("\"@id/", "\"@+id/");
                }
                // Files are written back only when a rewrite changed them.
                if (!y.equals(x)) Files.writeString(f, y);
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    static String manifestPackage(Path manifest) throws IOException {
        // Only the first package="..." in the text is used; a manifest without one stops the
        // build.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException("no package in " + manifest);
        return m.group(1);
    }

    static void writeLibraryR(String pkg, Path rTxt, Map<String, String> values, Path gen) throws IOException {
        // A TreeMap emits the nested type classes in name order.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] f = line.split(" ", 4);
            if (f.length < 4) continue;
            String v = values.get(f[1] + " " + f[2]);
            // Symbols that appear in the library's R.txt but not in the app's are left out.
            if (v == null) continue;
            String[] vf = v.split(" ", 4);
            // The braces of an int[] value are stripped and added back with single spaces, giving
            // a Java array initializer such as "{ 0x7f01, 0x7f02 }".
            String value = vf[0].equals("int[]") ? "{ " + vf[3].replaceAll("[{}]", "").trim() + " }" : vf[3];
            types.computeIfAbsent(f[1], k -> new StringBuilder())
                    .append("    public static final ").append(vf[0]).append(' ').append(f[2]).append(" = ")
                    .append(value).append(";\n");
        }
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> t : types.entrySet()) {
            out.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
        }
        Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        // If R.java already exists, aapt wrote it for the app or an extra package, and the built
        // text is discarded.
        if (Files.exists(f)) return; // an app package: aapt wrote the full R
        Files.createDirectories(f.getParent());
        Files.writeString(f, out.append("}\n").toString());
    }

    static void writeTestConfig(String[] args) throws IOException {
        Path dir = target.resolve("generated-test-resources/robolectric/com/android/tools");
        Files.createDirectories(dir);
        String pkg = manifestPackage(base.resolve("src/main/AndroidManifest.xml"));
        // These four keys are written into a test_config.properties under com/android/tools, the
        // properties file Robolectric reads, pointing at the manifest, the resource apk, the
        // assets and the app package.
        Files.writeString(dir.resolve("test_config.properties"),
                "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_assets=" + base.resolve("src/main/assets") + "\n"
                + "android_custom_package=" + pkg + "\n");
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes each file before the folder that holds it.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
