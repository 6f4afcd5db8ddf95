#!/usr/bin/env bash
# Copies src/main/java into the build's source folder, less the first-commit files that are not in
# the build yet (the pom's pending.files list, paths under src/main/java).
set -euo pipefail
out=$1 pending=$2
rm -rf "$out" && mkdir -p "$out" && cp -r src/main/java/. "$out"
for f in $pending; do rm -f "$out/$f"; done
