#!/usr/bin/env bash
# Starts the app's two servers on loopback, runs the command given, then stops both:
# - the Parse backend: parse-server from npm (stubs/parse) on a private PostgreSQL cluster,
#   on http://localhost:1337/parse/, seeded afresh from stubs/parse/seed.json;
# - the lottery data stand-in (stubs/lottery-data) on http://127.0.0.1:8088.
# Usage: bash stubs/with-servers.sh mvn test
set -euo pipefail
stubs=$(cd "$(dirname "$0")" && pwd)
run=$stubs/../.run
pgbin=$(ls -d /usr/lib/postgresql/*/bin | sort -V | tail -n 1)
pgport=54329
mkdir -p "$run"
as_postgres=()
if [ "$(id -u)" = 0 ]; then
  as_postgres=(runuser -u postgres --)
  chown postgres "$run"
fi
pg() { "${as_postgres[@]}" "$pgbin/$1" "${@:2}"; }

[ -d "$stubs/parse/node_modules" ] || npm ci --prefix "$stubs/parse" --no-audit --no-fund
[ -f "$run/pg/PG_VERSION" ] || pg initdb -D "$run/pg" -U postgres --auth=trust >/dev/null

pids=()
stop() {
  for pid in "${pids[@]}"; do kill "$pid" 2>/dev/null || true; done
  pg pg_ctl -D "$run/pg" -m fast stop >/dev/null 2>&1 || true
}
trap stop EXIT

pg pg_ctl -D "$run/pg" -l "$run/pg.log" -w \
  -o "-p $pgport -k $run -c listen_addresses=127.0.0.1" start >/dev/null
pg dropdb -h 127.0.0.1 -p $pgport -U postgres --if-exists parse
pg createdb -h 127.0.0.1 -p $pgport -U postgres parse

(cd "$run" && exec node "$stubs/parse/server.js" "postgres://postgres@127.0.0.1:$pgport/parse" >"$run/parse.log" 2>&1) &
pids+=($!)
node "$stubs/lottery-data/server.js" 8088 >"$run/lottery-data.log" 2>&1 &
pids+=($!)

for _ in $(seq 100); do
  curl -sf http://localhost:1337/parse/health >/dev/null && curl -sf -o /dev/null http://127.0.0.1:8088/lotterydata/u/k/lottery.json && break
  sleep 0.3
done
node "$stubs/parse/seed.js"
"$@"
