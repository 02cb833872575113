// Stand-in for the two commercial lottery data services that the app reads (results listing and
// draw statistics), which can't be had here. Every answer is computed from the draw history in
// draws.json beside this file; passcode, user and key in the paths are ignored.
// Usage: node server.js <port>
'use strict';
const http = require('http');
const fs = require('fs');
const path = require('path');

const data = JSON.parse(fs.readFileSync(path.join(__dirname, 'draws.json'), 'utf8'));
const DAYS = ['Sun', 'Mon', 'Tue', 'Wed', 'Thu', 'Fri', 'Sat'];

function findGame(id) {
  for (const state of data.states) {
    for (const game of state.games) {
      if (game.id === id) return game;
    }
  }
  return null;
}

// "12/10/2025" -> Date (UTC), or null
function parseUsDate(text) {
  const m = /^(\d\d)\/(\d\d)\/(\d{4})$/.exec(text);
  return m ? new Date(Date.UTC(+m[3], +m[1] - 1, +m[2])) : null;
}

function drawResults(draw) {
  return [draw.numbers.join('-')].concat(draw.extras).join(',');
}

function xml(root, body) {
  return `<?xml version="1.0" encoding="UTF-8"?><${root}>${body}</${root}>`;
}

function escapeXml(text) {
  return String(text).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;');
}

function element(name, value) {
  return `<${name}>${escapeXml(value)}</${name}>`;
}

function lotteryListing() {
  return JSON.stringify(data.states.map(state => ({
    stateprov_id: state.id,
    stateprov_name: state.name,
    results: JSON.stringify(state.games.map(game => ({
      stateprov_id: state.id,
      stateprov_name: state.name,
      game_id: game.id,
      game_name: game.name,
      draw_results: drawResults(game.draws[0]),
      next_jackpot: game.next_jackpot,
      next_draw_date: game.next_draw_date,
      draw_date: game.draws[0].date,
    }))),
  })));
}

// Over the last `draws` draws (all when missing, not a number, or larger than the history).
function frequencyChart(game, draws) {
  const n = parseInt(draws, 10);
  const window = game.draws.slice(0, n > 0 ? n : game.draws.length);
  let max = 0;
  for (const draw of game.draws) max = Math.max(max, ...draw.numbers);
  const rows = [];
  for (let number = 1; number <= max; number++) {
    const ago = window.findIndex(draw => draw.numbers.includes(number));
    rows.push({
      number,
      hit: window.filter(draw => draw.numbers.includes(number)).length,
      last_drawn: ago < 0 ? window.length : ago,
    });
  }
  const byRank = rows.slice().sort((a, b) => b.hit - a.hit || a.number - b.number);
  byRank.forEach((row, i) => { row.rank = i + 1; });
  const render = list => list.map(row => '<number_row>' + element('number', row.number) + element('hit', row.hit)
      + element('rank', row.rank) + element('last_drawn', row.last_drawn) + '</number_row>').join('');
  const cold = rows.slice().sort((a, b) => a.hit - b.hit || a.number - b.number);
  const overdue = rows.slice().sort((a, b) => b.last_drawn - a.last_drawn || a.number - b.number);
  return `<sort_by_numbers>${render(rows)}</sort_by_numbers>`
      + `<sort_by_rank>${render(byRank)}</sort_by_rank>`
      + `<top_hot_numbers>${render(byRank.slice(0, 5))}</top_hot_numbers>`
      + `<top_cold_numbers>${render(cold.slice(0, 5))}</top_cold_numbers>`
      + `<top_overdue_numbers>${render(overdue.slice(0, 5))}</top_overdue_numbers>`;
}

function resultsByDate(game) {
  return game.draws.map(draw => {
    const d = parseUsDate(draw.date);
    const shown = `${DAYS[d.getUTCDay()]} ${draw.date.slice(0, 6)}${draw.date.slice(8)}`;
    return '<draw>' + element('date', shown) + element('numbers', draw.numbers.join('-')) + '</draw>';
  }).join('');
}

function didIWin(game, numbersText, dateText) {
  const answer = (date, result, msg) => '<result>' + element('draw_date', date)
      + element('draw_result', result) + element('msg', msg) + '</result>';
  const m = /^(\d{4})(\d\d)(\d\d)$/.exec(dateText || '');
  const day = m && new Date(Date.UTC(+m[1], +m[2] - 1, +m[3]));
  if (!day || day.getUTCMonth() !== +m[2] - 1 || day.getUTCDate() !== +m[3]) {
    return answer('', '', `The date "${dateText || ''}" is not a valid date`);
  }
  const parts = (numbersText || '').split('-');
  if (parts.some(part => !/^\d+$/.test(part.trim()))) {
    return answer('', '', `The numbers "${numbersText || ''}" are not all numbers`);
  }
  const wanted = `${m[2]}/${m[3]}/${m[1]}`;
  const draw = game.draws.find(d => d.date === wanted);
  if (!draw) return answer('', '', `There was no draw on ${wanted}`);
  const ticket = parts.map(part => parseInt(part, 10));
  const extra = draw.extras.length > 0 ? draw.extras[0].split(' ') : null;
  const ball = extra ? ticket.pop() : null;
  const matched = ticket.filter(number => draw.numbers.includes(number)).length;
  let msg = `${matched} numbers matched`;
  if (extra) msg += ball === parseInt(extra[1], 10) ? ` and the ${extra[0]} matched` : `, the ${extra[0]} did not match`;
  return answer(draw.date, drawResults(draw), msg);
}

const server = http.createServer((req, res) => {
  const url = new URL(req.url, 'http://localhost');
  const q = url.searchParams;
  const send = (status, type, body) => {
    res.writeHead(status, { 'Content-Type': type });
    res.end(body);
  };
  const xmlAnswer = (root, build) => {
    const game = findGame(q.get('game'));
    send(200, 'text/xml', xml(root, game ? build(game) : ''));
  };
  if (/^\/lotterydata\/[^/]+\/[^/]+\/lottery\.json$/.test(url.pathname)) {
    send(200, 'application/json', lotteryListing());
  } else if (url.pathname === '/script/xml_freq_chart') {
    xmlAnswer('REQUEST_FREQ_CHART', game => frequencyChart(game, q.get('draws')));
  } else if (url.pathname === '/script/xml_results_by_date') {
    xmlAnswer('REQUEST_RESULTS_BY_DATE', resultsByDate);
  } else if (url.pathname === '/script/xml_did_i_win') {
    xmlAnswer('REQUEST_DID_I_WIN', game => didIWin(game, q.get('numbers'), q.get('date')));
  } else {
    send(404, 'text/plain', 'not found');
  }
});

server.listen(parseInt(process.argv[2] || '8088', 10), '127.0.0.1');
