#!/usr/bin/env python3
"""Links the files of src/main/java that are in the build into one folder for kotlinc and javac.

Usage: select_sources.py LIST SRC DST
LIST holds one pattern a line, relative to SRC: '+ pattern' takes files in, '- pattern' leaves them out,
and the last pattern that matches a file decides. '*' matches within a folder, '**' across folders;
a pattern that names a folder takes all below it. '#' starts a comment.
"""
import os
import re
import shutil
import sys


def regex(pattern):
    pattern = pattern.rstrip('/')
    out = ''
    i = 0
    while i < len(pattern):
        if pattern.startswith('**/', i):
            out += '(?:.*/)?'
            i += 3
        elif pattern.startswith('**', i):
            out += '.*'
            i += 2
        elif pattern[i] == '*':
            out += '[^/]*'
            i += 1
        elif pattern[i] == '?':
            out += '[^/]'
            i += 1
        else:
            out += re.escape(pattern[i])
            i += 1
    return re.compile(out + '(?:/.*)?$')


def main():
    lst, src, dst = sys.argv[1:4]
    rules = []
    with open(lst, encoding='utf-8') as fh:
        for line in fh:
            line = line.split('#', 1)[0].strip()
            if line:
                rules.append((line[0] == '+', regex(line[1:].strip())))
    shutil.rmtree(dst, ignore_errors=True)
    count = 0
    for root, _, names in os.walk(src):
        for name in names:
            if not name.endswith(('.kt', '.java')):
                continue
            rel = os.path.relpath(os.path.join(root, name), src)
            take = False
            for include, rx in rules:
                if rx.match(rel):
                    take = include
            if take:
                target = os.path.join(dst, rel)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                os.symlink(os.path.abspath(os.path.join(root, name)), target)
                count += 1
    print('select_sources: %d files in the build' % count)


if __name__ == '__main__':
    main()
