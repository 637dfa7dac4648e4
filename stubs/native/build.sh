#!/usr/bin/env bash
# Builds the stand-in for the measuring SDK's native engine (jalreza.c) for this machine.
# Usage: build.sh <out dir>   ->  <out dir>/libjalreza.so
set -euo pipefail
out=${1:?usage: build.sh <out dir>}
here=$(cd "$(dirname "$0")" && pwd)
java_home=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p "$out"
gcc -shared -fPIC -O2 -Wall -I"$java_home/include" -I"$java_home/include/linux" \
  -o "$out/libjalreza.so" "$here/jalreza.c" -lpthread
