// Starts the app's Parse backend: the real parse-server on loopback, on PostgreSQL, keeping files
// under ./files of the folder it is started in. Usage: node server.js <postgres URI>
'use strict';
const { ParseServer } = require('parse-server');
const FSFilesAdapter = require('@parse/fs-files-adapter');
const config = require('./config.json');

ParseServer.startApp({
  appId: config.appId,
  clientKey: config.clientKey,
  masterKey: config.masterKey,
  databaseURI: process.argv[2],
  filesAdapter: new FSFilesAdapter(),
  serverURL: `http://localhost:${config.port}/parse`,
  mountPath: '/parse',
  host: '127.0.0.1',
  port: config.port,
});
