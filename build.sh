set -e
apt-get update
apt-get install -y aapt android-framework-res
npm ci
for a in androidx.{activity:activity:1.9.2,appcompat:appcompat{,-resources}:1.7.0,coordinatorlayout:coordinatorlayout:1.2.0,core:core:1.15.0,arch.core:core-runtime:2.2.0,drawerlayout:drawerlayout:1.0.0,fragment:fragment:1.8.4,lifecycle:lifecycle-{runtime:2.6.2,viewmodel{,-savedstate}:2.6.1},savedstate:savedstate:1.2.1,vectordrawable:vectordrawable:1.1.0,webkit:webkit:1.12.1,test:monitor:1.8.0}:aar org.apache.cordova:framework:10.1.1:aar androidx.{annotation:annotation-jvm:1.8.1,arch.core:core-common:2.2.0,collection:collection-jvm:1.4.2,lifecycle:lifecycle-common:2.6.2} org.jetbrains.kotlin:kotlin-stdlib:1.8.22; do
  mvn -q dependency:copy -Dartifact=$a -DoutputDirectory=target/l
done
cd target
mkdir -p src
for f in l/*.aar; do unzip -qo $f -d ${f%.aar}; done
for j in l/*/classes.jar l/*.jar; do unzip -qo $j -d classes; done
sed -i 's/<id /<item type="id" /;/android:lStar/d' l/*/res/values/values.xml
C=../node_modules/@capacitor/android/capacitor/src/main
aapt package -fm --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk $(printf ' -S %s' ../src/main/res $C/res l/*/res) -A ../src/main/assets -A $C/assets -F app.apk -J src --extra-packages com.getcapacitor.android$(printf :%s $(grep -hoP 'package="\K[^"]*' l/*/AndroidManifest.xml))
cp -r ../src/main/java/. $C/java/. src
cd ..
mvn test
