// Puts the Android libraries (AARs) of the pom properties aars.compile and aars.test on the class
// paths, and links the app's resources with theirs by aapt (R.java, resources.ap_ for Robolectric).
import java.util.zip.ZipFile
import org.apache.maven.artifact.DefaultArtifact
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import org.apache.maven.artifact.versioning.ComparableVersion
import org.eclipse.aether.RepositorySystem
import org.eclipse.aether.artifact.DefaultArtifact as Coords
import org.eclipse.aether.resolution.ArtifactDescriptorRequest
import org.eclipse.aether.resolution.ArtifactRequest

def system = session.container.lookup(RepositorySystem)
def repoSession = session.repositorySession
def repos = project.remoteProjectRepositories
def base = project.basedir
def target = new File(project.build.directory)
def fwRes = '/usr/share/android-framework-res/framework-res.apk'
// packages whose R class is committed with the app's sources
def committedR = ['ir.fenrivio.app', 'coil.base', 'com.bradeno.compose_persian_date']

def roots = { String name -> project.properties[name].split(',')*.trim().findAll() }
def compileRoots = roots('aars.compile'), testRoots = roots('aars.test')
def ga = { String coords -> coords.split(':')[0..1].join(':') }
def soften = { String v -> v?.replaceAll(/[\[\]()]/, '')?.split(',')?.find { it } }
def higher = { String a, String b -> a == null ? b : b == null ? a : new ComparableVersion(b) > new ComparableVersion(a) ? b : a }

// Highest version of each artifact wins, counting the constraints the POMs publish as
// dependencyManagement; Maven's own conflict resolution and [x] pins play no part.
def versions = [:], constraints = [:], descriptors = [:]
project.artifacts.each { versions[it.groupId + ':' + it.artifactId] = it.version }
(compileRoots + testRoots).each { versions[ga(it)] = higher(versions[ga(it)], it.split(':')[2]) }
def descriptor = { String key ->
  descriptors.computeIfAbsent(key + ':' + versions[key]) { id ->
    system.readArtifactDescriptor(repoSession, new ArtifactDescriptorRequest(new Coords(id), repos, null))
  }
}
def walk = { List<String> from ->
  def seen = new LinkedHashSet(), queue = new ArrayDeque(from.collect { ga(it) })
  boolean changed = false
  while (queue) {
    def key = queue.poll()
    if (!seen.add(key)) continue
    def d = descriptor(key)
    d.managedDependencies.each {
      def k = it.artifact.groupId + ':' + it.artifact.artifactId
      constraints[k] = higher(constraints[k], soften(it.artifact.version))
    }
    d.dependencies.findAll { !it.optional && it.scope in ['compile', 'runtime', ''] }.each {
      def k = it.artifact.groupId + ':' + it.artifact.artifactId
      def v = higher(versions[k], soften(it.artifact.version))
      if (v != versions[k]) { versions[k] = v; changed = true }
      queue.add(k)
    }
  }
  seen.each {
    def v = higher(versions[it], constraints[it])
    if (v != versions[it]) { versions[it] = v; changed = true }
  }
  [seen, changed]
}
def compileSet, testSet
while (true) {
  def (c, changed1) = walk(compileRoots)
  def (t, changed2) = walk(compileRoots + testRoots)
  compileSet = c; testSet = t - c
  if (!changed1 && !changed2) break
}

def resolve = { String key, String ext ->
  try {
    system.resolveArtifact(repoSession, new ArtifactRequest(new Coords("$key:$ext:${versions[key]}"), repos, null)).artifact.file
  } catch (org.eclipse.aether.resolution.ArtifactResolutionException e) { null }
}
def unpack = { String key, File aar ->
  def dir = new File(target, "aars/${key.replace(':', '-')}-${versions[key]}")
  if (!dir.exists()) {
    new ZipFile(aar).withCloseable { zip ->
      zip.entries().findAll { !it.directory }.each { e ->
        def out = new File(dir, e.name)
        out.parentFile.mkdirs()
        out.bytes = zip.getInputStream(e).bytes
      }
    }
    // aapt1 knows neither <id name="x"/> nor android:lStar
    def res = new File(dir, 'res')
    if (res.exists()) res.eachFileRecurse { f ->
      if (!f.name.endsWith('.xml')) return
      def text = f.getText('UTF-8')
      def mended = text.replaceAll(/<id\s+name="([^"]*)"\s*\/>/, '<item type="id" name="$1"/>')
        .replaceAll(/\s*android:lStar="[^"]*"/, '')
        .replaceAll(/\s*<attr name="android:lStar"\s*\/>/, '')
        .replaceAll(/\s*<item name="android:lStar">[^<]*<\/item>/, '')
      if (mended != text) f.setText(mended, 'UTF-8')
    }
  }
  dir
}
def jars = { File dir -> ([new File(dir, 'classes.jar')] + (new File(dir, 'libs').listFiles()?.toList() ?: [])).findAll { it.name.endsWith('.jar') && it.exists() } }
def handler = new DefaultArtifactHandler('jar')
handler.addedToClasspath = true

def mavenArtifacts = project.artifacts.collectEntries { [(it.groupId + ':' + it.artifactId): it] }
def added = new LinkedHashSet(), resDirs = [], packages = new LinkedHashSet()
[[compileSet, 'compile'], [testSet, 'test']].each { set, scope ->
  set.each { key ->
    def own = mavenArtifacts[key]
    if (own != null && own.type != 'aar' && own.version == versions[key]) return
    def aar = resolve(key, 'aar')
    def files = aar ? jars(unpack(key, aar)) : [resolve(key, 'jar')].findAll()
    if (!files) return
    if (own != null) project.artifacts.remove(own)
    files.eachWithIndex { f, i ->
      def (g, a) = key.split(':')
      def art = new DefaultArtifact(g, a, versions[key], scope, 'jar', i ? f.name - '.jar' : null, handler)
      art.file = f
      added << art
    }
    if (aar && scope == 'compile') {
      def dir = unpack(key, aar)
      def res = new File(dir, 'res')
      if (res.list()) {
        resDirs << res
        def pkg = (new File(dir, 'AndroidManifest.xml').text =~ /package="([^"]+)"/)[0][1]
        if (!(pkg in committedR)) packages << pkg
      }
    }
  }
}
project.resolvedArtifacts = new LinkedHashSet(project.artifacts + added)
log.info("AARs: ${added.size()} class path entries, ${resDirs.size()} resource dirs")

// public.xml from the committed R.java files keeps their ids
def publicDir = new File(target, 'public-res/values')
publicDir.mkdirs()
def pub = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
def type = null
['ir/fenrivio/app', 'coil/base'].each { new File(base, "src/main/java/$it/R.java").eachLine { line ->
  def m = line =~ /class (\w+) \{/
  if (m) type = m[0][1]
  m = line =~ /public static int (\w+) = (\d+);/
  if (m && type != 'styleable') {
    def name = type == 'style' ? m[0][1].replace('_', '.') : m[0][1]
    if (type == 'id') pub << "  <item type=\"id\" name=\"$name\"/>\n"
    pub << "  <public type=\"$type\" name=\"$name\" id=\"0x${Integer.toHexString(m[0][2] as int)}\"/>\n"
  }
} }
new File(publicDir, 'public.xml').text = pub << '</resources>\n'

def gen = new File(target, 'generated-sources/r')
gen.deleteDir()
gen.mkdirs()
def cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id', '--no-version-vectors',
           '-M', "$base/src/main/AndroidManifest.xml", '-I', fwRes, '-S', "$base/src/main/res", '-S', publicDir.parent]
resDirs.each { cmd += ['-S', it.path] }
cmd += ['--extra-packages', packages.join(':'), '-J', gen.path, '-F', "$target/resources.ap_"]
def proc = cmd.execute()
proc.consumeProcessOutput(System.out, System.err)
if (proc.waitFor() != 0) throw new IllegalStateException('aapt failed')
committedR.each { new File(gen, it.replace('.', '/') + '/R.java').delete() }
project.addCompileSourceRoot(gen.path)

// javac's staleness check misses changes in the classes Dagger reads: compile the component anew
new File(target, 'classes/ir/fenrivio/app/FenriVioApplication_HiltComponents.class').delete()

def config = new File(target, 'test-classes/com/android/tools/test_config.properties')
config.parentFile.mkdirs()
config.text = """android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=ir.fenrivio.app
"""
