"""Writes public.xml and ids.xml that pin the numbers of ViewIds, ResourceIds2 (ids), LayoutIds
(layouts) and ResourceIds (drawables). Every id is declared; a layout or drawable is pinned once a
file of that name exists in one of the resource folders."""
import glob, os, re, sys

base, gen, resdirs = sys.argv[1], sys.argv[2], sys.argv[3:]
java = os.path.join(base, "src/main/java/com")
# Inline constants, and the fields that a static block assigns.
FIELD = re.compile(r"^\s*(?:public static final int )?(\w+)\s*=\s*(\d+)\s*;", re.M)

def fields(path):
    return FIELD.findall(open(os.path.join(java, path)).read())

resdirs = [resdirs[0]] + [os.path.join(d, "res") for d in resdirs[1:]]

def exists(kind, name):
    return any(glob.glob(os.path.join(d, kind + "*", name + ".*")) for d in resdirs)

pub, ids, seen = [], [], set()
for path in ("velritec/app/ViewIds.java", "obratra/base/ResourceIds2.java"):
    for name, num in fields(path):
        if name not in seen:
            seen.add(name)
            ids.append('  <item type="id" name="%s"/>' % name)
            pub.append('  <public type="id" name="%s" id="0x%08x"/>' % (name, int(num)))
for path, kind in (("obratra/base/LayoutIds.java", "layout"), ("obratra/base/ResourceIds.java", "drawable")):
    for name, num in fields(path):
        if exists(kind, name):
            pub.append('  <public type="%s" name="%s" id="0x%08x"/>' % (kind, name, int(num)))
os.makedirs(os.path.join(gen, "values"), exist_ok=True)
for fname, lines in (("public.xml", pub), ("ids.xml", ids)):
    with open(os.path.join(gen, "values", fname), "w") as f:
        f.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n%s\n</resources>\n" % "\n".join(lines))
