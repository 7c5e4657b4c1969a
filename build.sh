#!/bin/bash
# Builds the app, links its resources at R's ids and runs its test.
set -e
mvn -q test-compile
m=~/.m2/repository
awk -F'[ .;=]+' '/class [a-z]+ /{t=$6} /0x/{print "com.ralnerex.science10414:" t "/" $5 " = " $6}' src/main/java/com/ralnerex/science10414/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link target/res.zip -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt -o target/app.apk
unzip -oq $m/androidx/test/monitor/1.8.0/*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
