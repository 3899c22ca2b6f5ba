[
{"name":"pcontent","type":"Panel","left":0,"top":0,"width":-1,"height":-1,"color":"#FFFCE4EC"},
{"name":"pnlab","type":"Panel","parent":"pcontent","width":-1,"height":56},
{"name":"scvtest","type":"ScrollView","parent":"pcontent","top":56,"width":-1,"height":414}
]
