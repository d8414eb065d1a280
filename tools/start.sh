#!/usr/bin/env bash
# Starts the app: the backend replacement standalone on port 8080, then the app under Robolectric
# pointed at it (AppLauncher), which writes target/screenshots/launch.png and launch.txt.
set -euo pipefail
cd "$(dirname "$0")/.."
PORT=${PORT:-8080}
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=runtime
java -cp "target/classes:$(cat target/cp.txt)" com.fenvinia.server.BackendServer "$PORT" &
SERVER=$!
trap 'kill $SERVER 2>/dev/null' EXIT
sleep 1
mvn -q -B surefire:test -Dtest=AppLauncher -Dfenvinia.api="http://127.0.0.1:$PORT/"
cat target/screenshots/launch.txt
