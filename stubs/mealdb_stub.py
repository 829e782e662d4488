#!/usr/bin/env python3
"""Stand-in for the public recipe JSON API that the app calls, for runs and tests here.

It answers search.php?s=, filter.php?c=, lookup.php?i= and categories.php in the API's JSON shape,
computing each answer from meals.json beside it, and serves the plain placeholder pictures in
images/. Usage: python3 stubs/mealdb_stub.py [port]; it listens on 127.0.0.1 (port 0 picks a free
one) and prints its port on the first line. Point the app at it with the system property
yummies.base_url=http://127.0.0.1:<port>/
"""
import json
import os
import sys
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

HERE = os.path.dirname(os.path.abspath(__file__))
with open(os.path.join(HERE, "meals.json")) as f:
    DATA = json.load(f)


def meal_json(meal, images):
    """One meal as the API lists it, with its ingredients and measures in slots 1 to 20."""
    out = {"idMeal": meal["id"], "strMeal": meal["name"], "strCategory": meal["category"],
           "strArea": meal["area"], "strInstructions": meal["instructions"],
           "strMealThumb": images + meal["image"], "strYoutube": ""}
    slots = meal["ingredients"] + [["", None]] * (20 - len(meal["ingredients"]))
    for i, (ingredient, measure) in enumerate(slots, 1):
        out["strIngredient%d" % i] = ingredient
        out["strMeasure%d" % i] = measure
    return out


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        url = urlparse(self.path)
        query = {k: v[0].strip().lower() for k, v in parse_qs(url.query, keep_blank_values=True).items()}
        if url.path.startswith("/images/"):
            path = os.path.join(HERE, "images", os.path.basename(url.path))
            if not os.path.isfile(path):
                return self.answer(404, b"", "text/plain")
            with open(path, "rb") as f:
                return self.answer(200, f.read(), "image/png")
        images = "http://127.0.0.1:%d/images/" % self.server.server_port
        meals = [meal_json(m, images) for m in DATA["meals"]]
        endpoint = url.path.rsplit("/", 1)[-1]
        if endpoint == "search.php":
            found = [m for m in meals if query.get("s", "") in m["strMeal"].lower()]
        elif endpoint == "filter.php":
            found = [{k: m[k] for k in ("strMeal", "strMealThumb", "idMeal")}
                     for m in meals if m["strCategory"].lower() == query.get("c")]
        elif endpoint == "lookup.php":
            found = [m for m in meals if m["idMeal"] == query.get("i")]
        elif endpoint == "categories.php":
            return self.json({"categories": [
                {"idCategory": c["id"], "strCategory": c["name"], "strCategoryThumb": images + c["image"],
                 "strCategoryDescription": c["description"]} for c in DATA["categories"]]})
        else:
            return self.answer(404, b"", "text/plain")
        self.json({"meals": found or None})

    def json(self, body):
        self.answer(200, json.dumps(body).encode(), "application/json")

    def answer(self, status, body, content_type):
        self.send_response(status)
        self.send_header("Content-Type", content_type)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def log_message(self, *args):
        pass


if __name__ == "__main__":
    server = ThreadingHTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8080), Handler)
    print(server.server_port, flush=True)
    server.serve_forever()
