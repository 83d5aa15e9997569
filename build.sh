set -e
npm ci
mvn -q dependency:copy-dependencies
C=node_modules/@capacitor/android/capacitor/src/main
D=target/dependency
for f in $D/*.aar; do
unzip -qo $f -d ${f%.aar}
unzip -qo ${f%.aar}/classes.jar -d target/classes
done
for r in $D/*/res $C/res src/main/res; do
i=$((i+1))
aapt2 compile --dir $r -o target/$i.zip
R="$R -R target/$i.zip"
done
aapt2 link -o target/app.apk -I $D/android-all* --manifest src/main/AndroidManifest.xml --auto-add-overlay $R -A src/main/assets -A $C/assets --java target/gen --custom-package com.getcapacitor.android $(sed -En 's/.*package="([^"]*)".*/--extra-packages \1/p' $D/*/AndroidManifest.xml)
javac -d target/classes -cp "target/classes:$D/*" $(find $C/java target/gen -name '*.java')
mvn test
