#!/usr/bin/env python3
"""Copies an AAR's res folder and rewrites what Debian's aapt (v1, API 29 framework) rejects.

Usage: aar_res_fix.py SRC_RES DST_RES
"""
import os
import re
import shutil
import sys

src, dst = sys.argv[1], sys.argv[2]
shutil.rmtree(dst, ignore_errors=True)
shutil.copytree(src, dst)

# folders qualified -v30 and up name framework resources that API 29 lacks
for name in os.listdir(dst):
    m = re.search(r'-v(\d+)(-|$)', name)
    if m and int(m.group(1)) >= 30:
        shutil.rmtree(os.path.join(dst, name))

files = []
for root, _, names in os.walk(dst):
    files += [os.path.join(root, n) for n in names if n.endswith('.xml')]

texts = {}
for f in files:
    with open(f, encoding='utf-8') as fh:
        texts[f] = fh.read()

macros = {}
for f, t in texts.items():
    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', t):
        macros[m.group(1)] = m.group(2).strip()

ids = set()
for f, t in list(texts.items()):
    t = re.sub(r'<macro name="[^"]+">[^<]*</macro>\s*', '', t)
    for _ in range(5):
        t2 = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
        if t2 == t:
            break
        t = t2
    t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', t)
    t = re.sub(r'(<attr name="android:[A-Za-z]+") format="[^"]*"', r'\1', t)
    t = re.sub(r'<attr format="[^"]*" (name="android:[A-Za-z]+")', r'<attr \1', t)
    t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
    t = re.sub(r'^.*android:lStar.*\n', '', t, flags=re.M)
    for m in re.finditer(r'"@id/([A-Za-z0-9_.]+)"', t):
        ids.add(m.group(1))
    texts[f] = t

for f, t in texts.items():
    with open(f, 'w', encoding='utf-8') as fh:
        fh.write(t)

if ids:
    os.makedirs(os.path.join(dst, 'values'), exist_ok=True)
    with open(os.path.join(dst, 'values', 'zz_aapt1_ids.xml'), 'w', encoding='utf-8') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for i in sorted(ids):
            fh.write('  <item type="id" name="%s"/>\n' % i)
        fh.write('</resources>\n')
