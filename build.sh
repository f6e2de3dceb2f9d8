# Builds the app and runs its test.
set -e
m=~/.m2/repository
a=14-robolectric-10818077
mvn -q test-compile
awk '/class [a-z]/{t=$5} /0x/{sub(";","",$6); print "com.tallerio.owner:" t "/" $4 " = " $6}' src/main/java/com/tallerio/owner/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I $m/org/robolectric/android-all/$a/android-all-$a.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk
(cd target/test-classes && jar xf $m/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar && jar xf classes.jar)
mvn test
