#!/usr/bin/perl
# Leaves out of cn.net.evdavan.DataBinderMapperImpl (in the copied sources) every layout whose
# XBindingImpl is not compiled yet: its import, its case and its INTERNAL_LAYOUT_ID_LOOKUP entry,
# so that getDataBinder answers null for it. Once all the bindings are built this changes nothing.
use strict;
my $dir = shift;
my $f = "$dir/cn/net/evdavan/DataBinderMapperImpl.java";
exit 0 unless -e $f;
open my $in, '<', $f or die; my @lines = <$in>; close $in;
my %missing = map { /^import cn\.net\.evdavan\.databinding\.(\w+);/ && !-e "$dir/cn/net/evdavan/databinding/$1.java" ? ($1 => 1) : () } @lines;
my (@out, @case, %left);
for (@lines) {
  if (@case) {
    push @case, $_;
    next unless /^      \}$/;
    my $text = join '', @case;
    if ($text =~ /new (\w+)\(/ && $missing{$1}) { $text =~ /case +(LAYOUT_\w+)/; $left{$1} = 1 } else { push @out, @case }
    @case = ();
  } elsif (/^      case +LAYOUT_\w+: \{$/) { @case = ($_) } else { push @out, $_ }
}
@out = grep { !(/^import cn\.net\.evdavan\.databinding\.(\w+);/ && $missing{$1})
  && !(/INTERNAL_LAYOUT_ID_LOOKUP\.put\(R\.layout\.\w+, (LAYOUT_\w+)\);/ && $left{$1}) } @out;
open my $o, '>', $f or die; print $o @out; close $o;
