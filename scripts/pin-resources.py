"""Writes src/main/res/values/public.xml: pins each layout and id that src/main/res defines and
that the given com.ll.llgame.R$layout or com.veltevio.chat_lib.R$id / R$layout names to the
number given there, so that bindings reading those classes and com.ll.llmj.R find the same
resource. Run by scripts/android-resources.sh before aapt2 links."""
import glob
import re

GIVEN = {
    "layout": ["src/main/java/com/ll/llgame/R$layout.java",
               "src/main/java/com/veltevio/chat_lib/R$layout.java"],
    "id": ["src/main/java/com/veltevio/chat_lib/R$id.java"],
}
FIELD = re.compile(r"public (?:static final|final static) int (\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+);")

given = {kind: {} for kind in GIVEN}
for kind, files in GIVEN.items():
    for path in files:
        for name, value in FIELD.findall(open(path, encoding="utf-8").read()):
            given[kind][name] = int(value, 0)

defined = {"layout": set(), "id": set()}
for path in glob.glob("src/main/res/layout*/*.xml"):
    defined["layout"].add(path.rsplit("/", 1)[1][:-4])
for path in glob.glob("src/main/res/*/*.xml"):
    text = open(path, encoding="utf-8").read()
    defined["id"].update(re.findall(r'@\+id/(\w+)', text))
    defined["id"].update(re.findall(r'<item[^>]*type="id"[^>]*name="(\w+)"', text))
    defined["id"].update(re.findall(r'<item[^>]*name="(\w+)"[^>]*type="id"', text))

lines = ['<?xml version="1.0" encoding="utf-8"?>',
         "<!-- Written by scripts/pin-resources.py at each build: do not edit. -->",
         "<resources>"]
for kind in ("layout", "id"):
    for name in sorted(defined[kind] & given[kind].keys()):
        lines.append('    <public type="%s" name="%s" id="0x%08x" />' % (kind, name, given[kind][name]))
lines.append("</resources>")
text = "\n".join(lines) + "\n"
target = "src/main/res/values/public.xml"
try:
    old = open(target, encoding="utf-8").read()
except FileNotFoundError:
    old = None
if old != text:
    open(target, "w", encoding="utf-8").write(text)
