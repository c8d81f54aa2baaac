#!/usr/bin/env bash
# Starts the BPMN Designer: builds it if needed, writes the Equinox configuration that lists the
# bundles of 002_bpmn/target/plugins, and runs the application (under xvfb-run when DISPLAY is unset).
# The workspace is run/workspace, or the folder given as first argument.
set -euo pipefail
cd "$(dirname "$0")"
root=$PWD
workspace=$(realpath -m "${1:-$root/run/workspace}")
plugins=$root/002_bpmn/target/plugins
app_jar=$root/002_bpmn/target/com.obvelin.bpmn.app-1.0.0.jar

if [ ! -f "$app_jar" ] || ! compgen -G "$plugins/*.org.eclipse.equinox.launcher-*.jar" >/dev/null; then
  mvn -B -q -DskipTests package
fi

config=$root/run/configuration
mkdir -p "$config" "$workspace"
bundles=()
for jar in "$plugins"/*.jar "$app_jar"; do
  name=$(basename "$jar")
  case "$name" in
    *.org.eclipse.osgi-[0-9]*|*.org.eclipse.equinox.launcher-*) continue ;;
    *.org.apache.felix.scr-*|*.org.eclipse.equinox.common-*|*.org.eclipse.equinox.event-*) suffix='@2:start' ;;
    *.org.eclipse.core.runtime-*) suffix='@start' ;;
    *) suffix='' ;;
  esac
  bundles+=("reference:file:$jar$suffix")
done
{
  echo "osgi.bundles=$(IFS=,; echo "${bundles[*]}")"
  echo "osgi.bundles.defaultStartLevel=4"
  echo "eclipse.application=com.obvelin.bpmn.app.application"
  echo "eclipse.ignoreApp=false"
  echo "osgi.noShutdown=false"
} > "$config/config.ini"

# the Equinox launcher stops the framework and ends the process with the application's exit code
framework=("$plugins"/*.org.eclipse.osgi-[0-9]*.jar)
launch=(java -Dosgi.framework="file:$framework" -jar "$plugins"/*.org.eclipse.equinox.launcher-*.jar -configuration "$config" -data "$workspace"
  -application com.obvelin.bpmn.app.application -consoleLog -clean -nosplash)
export NO_AT_BRIDGE=1 GDK_BACKEND=x11
if [ -z "${DISPLAY:-}" ]; then
  exec xvfb-run -a -s "-screen 0 1280x1024x24" "${launch[@]}"
fi
exec "${launch[@]}"
