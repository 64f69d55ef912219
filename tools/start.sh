#!/usr/bin/env bash
# Starts the app as its users run it, under Robolectric: LightNotifyApp and MainActivity start for real, each step
# given here runs as a user's input, and the screen's texts are printed after every step; screenshots go to
# target/start/. Steps: see src/test/kotlin/com/c2345/lightnotify/StartApp.kt. Example (server from README):
#   bash tools/start.sh 'click:同意并继续' 'click:连接服务器' 'type:服务器地址=http://127.0.0.1:8765' ...
set -euo pipefail
cd "$(dirname "$0")/.."
steps=$(IFS='|'; echo "$*")
BUILD_DIR=${BUILD_DIR:-target-start} bash tools/build.sh -q test -Dtest=StartApp -Dsteps="$steps" \
  -Dsurefire.failIfNoSpecifiedTests=false 2>&1 | grep --line-buffered -v '^\[\(INFO\|WARNING\)\]'
