#!/usr/bin/env python3
"""Writes README.md's "Left out of the build" list from build/excluded.txt, whose groups start with
'# GROUP <title>' lines and whose lines read 'path  # reason'. Run from the project folder."""
import re
groups, current = [], None
for line in open('build/excluded.txt'):
    line = line.rstrip('\n')
    if line.startswith('# GROUP '):
        current = [line[8:], []]
        groups.append(current)
    elif line and not line.startswith('#'):
        path, _, reason = line.partition('#')
        current[1].append((path.strip(), reason.strip()))
out = ['<!-- left-out: written by build/left-out.py from build/excluded.txt -->']
for title, files in groups:
    out += ['', f'### {title} ({len(files)})', '']
    out += [f'- `{p}`' + (f' — {r}' if r else '') for p, r in files]
out.append('<!-- /left-out -->')
readme = open('README.md').read()
readme = re.sub(r'<!-- left-out.*?<!-- /left-out -->', lambda m: '\n'.join(out), readme, flags=re.S)
open('README.md', 'w').write(readme)
