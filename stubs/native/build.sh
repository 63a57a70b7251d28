#!/bin/sh
# Builds the native scan engine stand-in (t3.c, t3scan.c, tLibWrapper.c) into the folder $1, with
# the JNI headers of the JDK at $2: lib_t3.so, lib_t3scan.so and lib_tLibWrapper.so, the three
# libraries IkarusEngineWrapper loads. Run by the Maven build (exec-maven-plugin, pom.xml).
set -e
out=$1
jdk=$2
src=$(dirname "$0")
mkdir -p "$out"
cc="gcc -shared -fPIC -O2 -Wall -I$src"
$cc -Wl,-soname,lib_t3.so -o "$out/lib_t3.so" "$src/t3.c"
$cc -Wl,-soname,lib_t3scan.so -o "$out/lib_t3scan.so" "$src/t3scan.c" -L"$out" -l_t3 -Wl,-rpath,'$ORIGIN'
$cc -I"$jdk/include" -I"$jdk/include/linux" -Wl,-soname,lib_tLibWrapper.so -o "$out/lib_tLibWrapper.so" \
    "$src/tLibWrapper.c" -L"$out" -l_t3scan -l_t3 -Wl,-rpath,'$ORIGIN' -lpthread
