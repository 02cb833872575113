// Seeds the app's Parse backend over its REST API with the master key, from seed.json: class
// schemas, files, rows (a column "file:<name>" becomes that uploaded file) and config.
'use strict';
const fs = require('fs');
const path = require('path');
const config = require('./config.json');
const seed = require('./seed.json');

const base = `http://localhost:${config.port}/parse`;
const headers = { 'X-Parse-Application-Id': config.appId, 'X-Parse-Master-Key': config.masterKey };

async function call(method, route, body, type = 'application/json') {
  const res = await fetch(base + route, {
    method,
    headers: { ...headers, 'Content-Type': type },
    body: type === 'application/json' ? JSON.stringify(body) : body,
  });
  if (!res.ok) throw new Error(`${method} ${route}: ${res.status} ${await res.text()}`);
  return res.json();
}

(async () => {
  for (const [className, fields] of Object.entries(seed.schemas)) {
    await call('POST', `/schemas/${className}`, { className, fields });
  }
  const files = {};
  for (const name of seed.files) {
    const stored = await call('POST', `/files/${name}`, fs.readFileSync(path.join(__dirname, name)), 'image/png');
    files[`file:${name}`] = { __type: 'File', name: stored.name };
  }
  for (const [className, rows] of Object.entries(seed.classes)) {
    for (const row of rows) {
      for (const [column, value] of Object.entries(row)) {
        if (files[value]) row[column] = files[value];
      }
      await call('POST', `/classes/${className}`, row);
    }
  }
  await call('PUT', '/config', { params: seed.config });
})().catch(e => { console.error(e.message); process.exit(1); });
