# A stand-in for Robinhood's server, on localhost:8089.
import http.server, json, urllib.parse, uuid

URL = 'http://localhost:8089/'
PRICES = {'TQQQ': '50.00', 'SPY': '400.00'}
orders = []
PAGES = {'/accounts/': {'results': [{'url': URL + 'accounts/1/'}]}, '/orders/': {'results': orders}}
for s in PRICES:
    instrument = {'symbol': s, 'url': URL + 'instruments/%s/' % s, 'quote': URL + 'quotes/%s/' % s}
    PAGES['/instruments/%s/' % s] = instrument
    PAGES['/instruments/?symbol=' + s] = {'results': [instrument]}
    PAGES['/quotes/%s/' % s] = {'last_trade_price': PRICES[s]}


class Handler(http.server.BaseHTTPRequestHandler):
    def answer(self, body, code=200):
        self.send_response(code)
        self.end_headers()
        self.wfile.write(json.dumps(body).encode())

    def do_GET(self):
        page = PAGES.get(self.path, {'results': []} if '?symbol=' in self.path else None)
        self.answer(page, 200 if page else 404)

    def do_POST(self):
        form = dict(urllib.parse.parse_qsl(self.rfile.read(int(self.headers['Content-Length'])).decode()))
        if self.path == '/orders/':
            if form['trigger'] == 'stop':
                form.update(state='confirmed', cancel=URL + 'orders/%d/cancel/' % len(orders))
            else:
                form.update(state='filled', average_price=PRICES[form['symbol']], cumulative_quantity=form['quantity'])
            orders.append(form)
            self.answer(form)
        elif form == {'username': 'exampleuser', 'password': 'YOUR_PASSWORD'}:
            self.answer({'token': uuid.uuid4().hex})
        else:
            self.answer(None, 400)


server = http.server.HTTPServer(('localhost', 8089), Handler)
print('Listening on ' + URL, flush=True)
server.serve_forever()
