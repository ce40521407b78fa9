SHELL = /bin/bash
FW = /usr/share/android-framework-res/framework-res.apk
T = target
R = com.PS.bus.game1.R$$

all:
	mkdir -p $(T)/gen $(T)/classes $(T)/aapt
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $(FW) -J $(T)/gen -F $(T)/game1.apk
	javac -d $(T)/classes src/main/java/com/PS/bus/game1/R.java

test: all
	javac -d $(T)/aapt $(T)/gen/R.java
	for c in attr drawable integer string style styleable; do \
	  diff <(javap -constants -cp $(T)/classes '$(R)'$$c | sort) <(javap -constants -cp $(T)/aapt '$(R)'$$c | sort) || exit 1; done
	aapt dump badging $(T)/game1.apk | grep -q "label='Bus Game' icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'"
	aapt dump xmltree $(T)/game1.apk AndroidManifest.xml | grep -Pzq 'theme\S+=@0x7f050001[^E]+E: meta-data[^E]+gms\.version\S+\s+A: android:value\S+=@0x7f030000'

.PHONY: all test
