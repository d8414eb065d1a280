#!/usr/bin/perl
# Resource-id helper for tools/android-res.sh. The hand-kept R.java files are the truth.
# Debian's aapt (aapt 1) insists on type id 1 for "attr"; aapt2 layouts put attr at 3. So the
# type ids 1 and <attr> trade places: in public.xml, and in the R classes the build compiles.
#   public <app res dir> <R.java>...          -> public.xml on stdout
#   check  <aapt's app R.java> <R.java>...    -> fails if aapt gave any other id
#   libs   <aapt's app R.java> <out> <aar>... -> R.java for each AAR package, from its R.txt
#   remap  <out> <R.java>...                  -> copies of the R.java files with the type ids traded
use strict; use warnings;
my ($mode, @a) = @ARGV;
sub readr { my ($f) = @_; my (%v, $type); open my $h, '<', $f or die "$f: $!"; local $/; my $t = <$h>;
  $t =~ s{/\*.*?\*/}{}gs;
  while ($t =~ /static final class (\w+)|public static (?:final )?int(\[\])? ([^\s=]+)\s*=\s*(?:new int\[\]\s*)?(\{[^}]*\}|[^;]+);/g) {
    if (defined $1) { $type = $1; next }
    my ($arr, $name, $val) = ($2, $3, $4);
    my @n = map { /^0x/i ? hex : $_ } ($val =~ /(0x[0-9a-fA-F]+|\d+)/g);
    $v{"$type/$name"} = $arr ? join(',', @n) : $n[0] }
  return \%v }
sub swap { my %g; for my $f (@_) { my $r = readr($f);
    for (keys %$r) { die "$f: $_ = $r->{$_}, another R file has $g{$_}\n" if defined $g{$_} && $g{$_} ne $r->{$_}; $g{$_} = $r->{$_} } }
  my ($attr) = map { ($g{$_} >> 16) & 0xff } grep { m{^attr/} } sort keys %g;
  return (\%g, sub { $_[0] }) if !$attr || $attr == 1;
  return (\%g, sub { my $v = shift; return $v if ($v >> 24) != 0x7f; my $t = ($v >> 16) & 0xff;
    $t = $t == 1 ? $attr : $t == $attr ? 1 : $t; return (0x7f << 24) | ($t << 16) | ($v & 0xffff) }) }
if ($mode eq 'public') { my ($res, @given) = @a; my (%real, %by, %def);
  for my $f (glob "$res/00-app/values*/*.xml") { open my $h, '<', $f; local $/; my $t = <$h>;
    while ($t =~ /\bname="([^"]*[.:-][^"]*)"/g) { my $n = $1; (my $m = $n) =~ s/[.:-]/_/g; $real{$m} = $n } }
  # aapt 1 refuses a pinned name that no res folder defines: pin only the defined ones
  for my $f (glob "$res/*/*/*") { my ($type, $file) = $f =~ m{/([a-z]+)[^/]*/([^/]+)$} or next;
    if ($type eq 'values') { open my $h, '<', $f; local $/; my $t = <$h>; $t =~ s/<!--.*?-->//gs;
      while ($t =~ /<(string-array|integer-array|array|declare-styleable|[a-z]+)\s[^>]*?\bname="([^"]+)"([^>]*)/g) { my ($tag, $n, $rest) = ($1, $2, $3);
        ($tag) = $rest =~ /type="(\w+)"/ if $tag eq 'item'; next if !$tag || $tag eq 'declare-styleable' || $tag eq 'public';
        $tag = 'array' if $tag =~ /array/; (my $m = $n) =~ s/[.:-]/_/g; $def{"$tag/$m"} = 1 } }
    else { (my $n = $file) =~ s/\..*//; $def{"$type/$n"} = 1 }
    open my $h, '<', $f; local $/; my $t = <$h> // ''; $def{"id/$1"} = 1 while $t =~ /\@\+id\/(\w+)/g }
  my ($g, $s) = swap(@given); print "<resources>\n";
  for my $k (sort { $g->{$a} <=> $g->{$b} } grep { !m{^styleable/} && $def{$_} } keys %$g) { my ($type, $n) = split '/', $k;
    my $id = $s->($g->{$k}); die sprintf("0x%08x is both %s and %s\n", $id, $by{$id}, $k) if $by{$id}; $by{$id} = $k;
    printf "  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", $type, $real{$n} // $n, $id }
  print "</resources>\n" }
elsif ($mode eq 'check') { my ($gen, @given) = @a; my $fin = readr($gen); my $bad = 0; my (undef, $s) = swap(@given);
  for my $f (@given) { my $r = readr($f);
    for my $k (sort keys %$r) { my $want = join ',', map { $s->($_) } split /,/, $r->{$k};
      next if !defined $fin->{$k} || $fin->{$k} eq $want; $bad++;   # names no res defines are not built
      my $hex = sub { join ',', map { sprintf '0x%08x', $_ } split /,/, shift };
      printf STDERR "%s: %s should be %s, aapt gave %s\n", $f, $k, $hex->($want), defined $fin->{$k} ? $hex->($fin->{$k}) : 'nothing' } }
  exit($bad ? 1 : 0) }
elsif ($mode eq 'libs') { my ($gen, $out, @aars) = @a; my $fin = readr($gen); my %txt;
  for my $d (@aars) { next unless -s "$d/R.txt"; open my $m, '<', "$d/AndroidManifest.xml" or die;
    my ($p) = do { local $/; <$m> } =~ /package="([^"]+)"/; open my $r, '<', "$d/R.txt"; push @{$txt{$p}}, <$r> }
  for my $p (sort keys %txt) { my (%cls, %seen, $sty, @ent, @arr);
    my $flush = sub { return unless $sty; my @s = sort { $a->[1] <=> $b->[1] } @ent;
      $cls{styleable} .= "    public static int[] $sty = { " . join(', ', map { sprintf '0x%08x', $_->[1] } @s) . " };\n";
      $cls{styleable} .= "    public static int ${sty}_$s[$_][0] = $_;\n" for 0 .. $#s; $sty = undef; @ent = () };
    for (@{$txt{$p}}) {
      if (/^int\[\] styleable (\w+) \{([^}]*)\}/) { $flush->(); $sty = $seen{"s/$1"}++ ? undef : $1;
        @arr = map { hex } ($2 =~ /0x[0-9a-fA-F]+/g); next }
      if (/^int styleable (\w+) (\d+)/) { next unless $sty; my ($f, $i) = ($1, $2);
        die "$p: $f outside $sty\n" unless $f =~ s/^\Q$sty\E_//;
        push @ent, [$f, $f =~ /^android_/ ? $arr[$i] : $fin->{"attr/$f"} // 0]; next }
      next unless /^int (\w+) (\w+) / and !$seen{"$1/$2"}++;
      $cls{$1} .= sprintf "    public static int %s = 0x%08x;\n", $2, $fin->{"$1/$2"} // 0 }
    $flush->(); (my $dir = "$out/$p") =~ s{\.}{/}g; system('mkdir', '-p', $dir) == 0 or die;
    open my $o, '>', "$dir/R.java" or die; print $o "package $p;\n\npublic final class R {\n",
      map({ "  public static final class $_ {\n$cls{$_}  }\n" } sort keys %cls), "}\n" } }
elsif ($mode eq 'remap') { my ($out, @given) = @a; my (undef, $s) = swap(@given);
  for my $f (@given) { open my $h, '<', $f or die; my $t = do { local $/; <$h> };
    my ($p) = $t =~ /^\s*package\s+([\w.]+)/m;
    $t =~ s/\b(0x7[fF][0-9a-fA-F]{6})\b/sprintf '0x%08x', $s->(hex $1)/ge;
    $t =~ s/\b(21[34]\d{7})\b/$1 >= 0x7f000000 && $1 <= 0x7fffffff ? $s->($1) : $1/ge;
    (my $dir = "$out/$p") =~ s{\.}{/}g; system('mkdir', '-p', $dir) == 0 or die;
    open my $o, '>', "$dir/R.java" or die; print $o $t } }
else { die "usage: rids.pl public|check|libs|remap ...\n" }
