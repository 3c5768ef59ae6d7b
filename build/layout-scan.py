#!/usr/bin/env python3
"""Static scan of src/main/res/layout for arrangement faults that leave views 0 px, overlapping or off a 360x740 dp screen.

    python3 build/layout-scan.py [LAYOUT_DIR] [--code SRC_DIR] [--only current|old|shared|unused] [--summary]

One line a fault, tab separated: file, kind, who opens it (current = cn.zenrinia.app.module/base/view or what they use,
old = cn.zenrinia.app.ui.* only, shared, unused), parent (Class#id), counts. Kinds:
  no-orientation   LinearLayout with 2+ children and no android:orientation (horizontal: all but the first may get 0 px)
  match-first      LinearLayout child match_parent along the orientation, no weight, ahead of N siblings (they get 0 px)
  unplaced         FrameLayout/RelativeLayout/CardView with 3+ shown children without gravity/alignment (on top of each other)
  no-constraint    ConstraintLayout children with no vertical constraint (on top of each other at the top), or 0dp
                   wide/high with no constraint on that axis
  list-ahead       non-scrolling vertical stack with a wrap_content list (RecyclerView...) ahead of other views (a
                   list that fills takes their room)
  below-full       RelativeLayout child layout_below/above a match_parent-high sibling (pushed off the screen)
  tall-stack       vertical stack (LinearLayout, or a RelativeLayout layout_below chain) of 20+ views or a lower-bound
                   estimate over 716 dp, with no scrolling container above it (falls off the screen)
A list's row (item_/header_/footer_ file, or a layout one includes) grows with its content, so list-ahead and tall-stack skip its wrap_content part.
"""
import glob, os, re, sys
import xml.etree.ElementTree as ET

A = '{http://schemas.android.com/apk/res/android}'
SCREEN_DP = 740 - 24  # height under the status bar
LINEAR = {'LinearLayout', 'LinearLayoutCompat', 'RadioGroup', 'TableLayout', 'TableRow'}
FRAMES = {'FrameLayout', 'RelativeLayout', 'CardView', 'MaterialCardView', 'ShadowLayout', 'BLFrameLayout',
          'BLRelativeLayout', 'PercentRelativeLayout'}
CONSTRAINT = {'ConstraintLayout'}
SCROLLERS = {'ScrollView', 'NestedScrollView', 'ConsecutiveScrollerLayout', 'RecyclerView', 'ListView', 'GridView',
             'ViewPager', 'ViewPager2', 'NestedScrollWebView', 'WebView'}
PLACE = ('layout_gravity', 'layout_align', 'layout_above', 'layout_below', 'layout_toStartOf', 'layout_toEndOf',
         'layout_toLeftOf', 'layout_toRightOf', 'layout_center', 'layout_constraint', 'layout_anchor', 'layout_behavior')
TEXTS = {'TextView', 'AppCompatTextView', 'CheckBox', 'RadioButton', 'Switch', 'SwitchCompat', 'CheckedTextView'}


def short(tag):
    return tag.split('.')[-1]


def a(el, name):
    return el.get(A + name)


def attrs(el):
    return [k.split('}')[-1] for k in el.attrib]


def label(el):
    i = a(el, 'id') or ''
    return short(el.tag) + ('#' + i.split('/')[-1] if i else '')


def kids(el):
    return [c for c in el if short(c.tag) not in ('requestFocus', 'tag')]


def shown(c):
    return a(c, 'visibility') not in ('gone',)


def dp(v):
    m = re.match(r'^(-?[\d.]+)(dp|dip|sp|px)$', v or '')
    return float(m.group(1)) if m else None


def est_h(el):
    """Lower-bound height estimate in dp (0 where unknown)."""
    if not shown(el):
        return 0
    h = dp(a(el, 'layout_height'))
    if h is not None:
        return h + (dp(a(el, 'layout_marginTop')) or 0) + (dp(a(el, 'layout_marginBottom')) or 0)
    if a(el, 'layout_height') != 'wrap_content':
        return 0
    t = short(el.tag)
    pad = (dp(a(el, 'paddingTop')) or dp(a(el, 'padding')) or 0) * 2
    if t in TEXTS or 'TextView' in t:
        size = dp(a(el, 'textSize')) or 14
        lines = int(a(el, 'lines') or a(el, 'minLines') or 1)
        return size * 1.2 * lines + pad
    if 'Button' in t:
        return 48
    if 'EditText' in t:
        return 45
    if short(el.tag) in SCROLLERS:
        return 0
    ch = [c for c in kids(el) if shown(c)]
    if not ch:
        return pad
    if t in LINEAR and (a(el, 'orientation') == 'vertical' or t in ('RadioGroup', 'TableLayout')):
        return sum(est_h(c) for c in ch) + pad
    if t == 'RelativeLayout':
        return max(chain(el)[1], max(est_h(c) for c in ch)) + pad
    return max(est_h(c) for c in ch) + pad


def chain(rel):
    """Longest layout_below chain in a RelativeLayout: (views, estimated dp)."""
    ch = {(a(c, 'id') or '').split('/')[-1]: c for c in kids(rel) if a(c, 'id')}
    best = (0, 0)
    for c in kids(rel):
        n, h, seen, cur = 0, 0, set(), c
        while cur is not None and id(cur) not in seen:
            seen.add(id(cur))
            n, h = n + 1, h + est_h(cur)
            below = (a(cur, 'layout_below') or '').split('/')[-1]
            cur = ch.get(below) if below else None
        best = max(best, (n, h))
    return best


ROWS = set()  # layouts included by a list's row (filled in main)


def scan_file(path):
    out = []
    root = ET.parse(path).getroot()
    # a list's row (item_/header_/footer_, or included by one) grows with its content: no list in it is squeezed while
    # all are wrap_content
    name = os.path.basename(path)
    row = name.startswith(('item_', 'header_', 'footer_')) or name[:-4] in ROWS

    def walk(el, scrolled, grows):
        grows = grows and a(el, 'layout_height') == 'wrap_content'
        t = short(el.tag)
        ch = kids(el)
        vis = [c for c in ch if shown(c)]
        who = label(el)
        if t in LINEAR and len(ch) >= 2:
            ori = a(el, 'orientation') or ('vertical' if t in ('RadioGroup', 'TableLayout') else 'horizontal')
            if a(el, 'orientation') is None and t not in ('RadioGroup', 'TableLayout', 'TableRow'):
                out.append(('no-orientation', who, '%d children' % len(ch)))
            dim = 'layout_width' if ori == 'horizontal' else 'layout_height'
            for i, c in enumerate(vis[:-1]):
                if a(c, dim) in ('match_parent', 'fill_parent') and a(c, 'layout_weight') is None:
                    out.append(('match-first', who, '%s %s ahead of %d' % (label(c), ori, len(vis) - i - 1)))
                    break
            if ori == 'vertical' and not scrolled and not grows:
                for i, c in enumerate(vis[:-1]):
                    if short(c.tag) in SCROLLERS and a(c, 'layout_height') == 'wrap_content' and a(c, 'layout_weight') is None:
                        out.append(('list-ahead', who, '%s wrap_content ahead of %d' % (label(c), len(vis) - i - 1)))
                        break
                h = est_h(el) if a(el, 'layout_height') == 'wrap_content' else sum(est_h(c) for c in vis)
                if len(vis) >= 20 or h > SCREEN_DP:
                    out.append(('tall-stack', who, '%d views, >=%d dp' % (len(vis), h)))
        if t in FRAMES and len(vis) >= 3:
            free = [c for c in vis if not any(n.startswith(PLACE) for n in attrs(c))]
            if len(free) >= 3:
                out.append(('unplaced', who, '%d of %d children' % (len(free), len(ch))))
        if t == 'RelativeLayout':
            full = {(a(c, 'id') or '').split('/')[-1] for c in vis if a(c, 'layout_height') in ('match_parent', 'fill_parent')} - {''}
            for c in vis:
                for k in ('layout_below', 'layout_above'):
                    if (a(c, k) or '').split('/')[-1] in full:
                        out.append(('below-full', who, '%s %s %s' % (label(c), k, a(c, k).split('/')[-1])))
            below = {(a(c, 'layout_below') or '').split('/')[-1] for c in vis}
            for c in vis:
                if short(c.tag) in SCROLLERS and a(c, 'layout_height') == 'wrap_content' and not scrolled and not grows \
                        and (a(c, 'id') or '').split('/')[-1] in below - {''}:
                    out.append(('list-ahead', who, '%s wrap_content, views below it' % label(c)))
            n, h = chain(el)
            if not scrolled and not grows and (n >= 20 or h > SCREEN_DP):
                out.append(('tall-stack', who, '%d views below each other, >=%d dp' % (n, h)))
        if t in CONSTRAINT and len(vis) >= 2:
            bad = 0
            for c in vis:
                if short(c.tag) in ('Guideline', 'Barrier', 'Group', 'Flow', 'Layer'):  # helpers, not placed views
                    continue
                names = attrs(c)
                hz = any(re.match(r'layout_constraint(Start|End|Left|Right)_to', n) for n in names)
                vt = any(re.match(r'layout_constraint(Top|Bottom|Baseline)_to', n) for n in names)
                # unplaced vertically: on top of the others; 0dp with no constraint on its axis: 0 px
                if 'layout_constraintCircle' not in names and (not vt or (a(c, 'layout_width') == '0dp' and not hz)
                                                               or (a(c, 'layout_height') == '0dp' and not vt)):
                    bad += 1
            if bad:
                out.append(('no-constraint', who, '%d of %d children' % (bad, len(ch))))
        for c in ch:
            walk(c, scrolled or t in SCROLLERS, grows)

    walk(root, False, row)
    return out


def users(code):
    """layout name -> 'current' / 'old' / 'shared' from the code that inflates or binds it."""
    files = [f for f in glob.glob(os.path.join(code, '**', '*.*'), recursive=True)
             if f.endswith(('.java', '.kt')) and '/databinding/' not in f]
    text = {f: open(f, encoding='utf-8', errors='replace').read() for f in files}

    def gen(f):
        if re.search(r'/cn/zenrinia/app/(module|base|view)/', f):
            return 'current'
        if '/cn/zenrinia/app/ui/' in f:
            return 'old'
        return None
    words = {'current': set(), 'old': set()}
    for f, s in text.items():
        if gen(f):
            words[gen(f)].update(re.findall(r'\w+', s))
    tag = {}
    for f, s in text.items():
        g = gen(f)
        if g is None:
            cls = os.path.splitext(os.path.basename(f))[0]
            g = 'current' if cls in words['current'] else 'old' if cls in words['old'] else 'shared'
        names = set(re.findall(r'R\.layout\.(\w+)', s))
        names |= {re.sub(r'(?<!^)([A-Z])', r'_\1', b).lower() for b in re.findall(r'\b(\w+)Binding\b', s)}
        for n in names:
            prev = tag.get(n)
            tag[n] = g if prev in (None, g) else ('current' if 'current' in (prev, g) else 'shared')
    return tag


def main(argv):
    res, code, only, summary = 'src/main/res/layout', 'src/main/java', None, False
    args = iter(argv)
    for x in args:
        if x == '--code':
            code = next(args)
        elif x == '--only':
            only = next(args)
        elif x == '--summary':
            summary = True
        else:
            res = x
    tag = users(code) if os.path.isdir(code) else {}
    for f in glob.glob(os.path.join(res, '*.xml')):
        if os.path.basename(f).startswith(('item_', 'header_', 'footer_')):
            ROWS.update(re.findall(r'<include[^>]*layout="@layout/(\w+)"', open(f, encoding='utf-8').read()))
    counts, files = {}, set()
    for f in sorted(glob.glob(os.path.join(res, '*.xml'))):
        name = os.path.splitext(os.path.basename(f))[0]
        who = tag.get(name, 'unused') if tag else '-'
        if only and who != only:
            continue
        try:
            faults = scan_file(f)
        except ET.ParseError as e:
            faults = [('parse', '', str(e))]
        for kind, parent, detail in faults:
            counts[kind] = counts.get(kind, 0) + 1
            files.add(f)
            if not summary:
                print(os.path.basename(f), kind, who, parent, detail, sep='\t')
    print('# %d faults in %d files: %s' % (sum(counts.values()), len(files),
          ', '.join('%s %d' % kv for kv in sorted(counts.items()))), file=sys.stderr if not summary else sys.stdout)


if __name__ == '__main__':
    main(sys.argv[1:])
