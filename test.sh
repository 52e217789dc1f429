#!/bin/sh
set -e
mvn -q dependency:copy-dependencies
cd target
mkdir -p res/values
awk -F'[ =;]+' 'BEGIN{print "<resources>"}/ class /{t=$6}/ int /{print "<public type=\""t"\" name=\""$5"\" id=\""$6"\"/>";if(t=="id")print "<item type=\"id\" name=\""$5"\"/>"}END{print "</resources>"}' ../src/main/java/com/pritavo/books16319/R.java >res/values/public.xml
aapt package -f --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res -S res -I dependency/android-all-*.jar -F app.ap_
unzip -oq dependency/monitor-*.aar classes.jar
unzip -oq classes.jar -d test-classes
cd ..
mvn -q test
