#!/usr/bin/env python3
"""Copies src/main/java and stubs/java into the staged source folder that kotlinc and javac
compile, leaving out what README.md lists under "Not yet in the build": each line of that
section names, in backquotes, a path under src/main/java (a file, or a folder ending in /).
Usage: stage.py <basedir> <staged dir>"""
import os, re, shutil, sys

base, dest = sys.argv[1], sys.argv[2]
section, left_out = False, []
for line in open(os.path.join(base, "README.md"), encoding="utf-8"):
    if line.startswith("## "):
        section = line.strip() == "## Not yet in the build"
    elif section and line.lstrip().startswith("- "):
        left_out += re.findall(r"`([^`]+)`", line)[:1]

def kept(rel):
    return not any(rel == p or (p.endswith("/") and rel.startswith(p)) for p in left_out)

shutil.rmtree(dest, ignore_errors=True)
for root in ("src/main/java", "stubs/java"):
    top = os.path.join(base, root)
    for folder, _, files in os.walk(top):
        for name in files:
            src = os.path.join(folder, name)
            rel = os.path.relpath(src, top).replace(os.sep, "/")
            if root == "stubs/java" or kept(rel):
                os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
                shutil.copy2(src, os.path.join(dest, rel))
